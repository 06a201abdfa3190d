package app.decode;

import app.io.binary.BinaryReader;
import java.io.IOException;

public class ScaleOffsetOp implements Operation {
	public ScaleOffsetOp() {}

	// Аргумент не используется
	public ScaleOffsetOp(int code) {}

	@Override
	public boolean apply(LineProgram holder, BinaryReader reader) throws IOException {
		int offsets = reader.readVarint();
		// The count is in instruction lengths: 3 with minInstLength 4 moves address by 12 bytes.
		int offsetsBytes = offsets * holder.layout.minInstLength;
		holder.cursor.address += offsetsBytes;
		return false;
	}
}
