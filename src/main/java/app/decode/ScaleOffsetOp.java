package app.decode;

import app.io.binary.BinaryReader;
import java.io.IOException;

public class ScaleOffsetOp implements Operation {
	public ScaleOffsetOp() {}

	// Аргумент не используется
	public ScaleOffsetOp(int code) {}

	@Override
	public boolean apply(StringDecoderHolder holder, BinaryReader reader) throws IOException {
		int offsets = reader.readVarint();
		// The count is in strides: 3 with stride 4 moves byteOffset by 12 bytes.
		int offsetsBytes = offsets * holder.layout.stride;
		holder.cursor.byteOffset += offsetsBytes;
		return false;
	}
}
