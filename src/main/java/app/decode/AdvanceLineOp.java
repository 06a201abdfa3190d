/*
 * Reads one signed varint from the reader and adds it to holder.cursor.line; address, opIndex and
 * flag keep their values, and apply returns false.
 */
package app.decode;

import app.io.binary.BinaryReader;
import java.io.IOException;

public class AdvanceLineOp implements Operation {
	public AdvanceLineOp() {}

	// Аргумент не используется
	public AdvanceLineOp(int code) {}

	@Override
	public boolean apply(LineProgram holder, BinaryReader reader) throws IOException {
		// Signed, so the line can move backwards as well as forwards.
		int lines = reader.readSignedVarint();
		holder.cursor.line += lines;
		return false;
	}
}
