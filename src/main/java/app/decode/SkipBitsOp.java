package app.decode;

import app.io.binary.BinaryReader;
import java.io.IOException;

public class SkipBitsOp implements Operation {
	public SkipBitsOp() {}

	// Аргумент не используется
	public SkipBitsOp(int code) {}

	@Override
	public boolean apply(StringDecoderHolder holder, BinaryReader reader) throws IOException {
		// Signed, so the bit offset can move backwards as well as forwards.
		int bits = reader.readSignedVarint();
		holder.cursor.bitOffset += bits;
		return false;
	}
}
