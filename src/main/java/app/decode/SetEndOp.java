/*
 * Reads one varint from the input and stores it in the cursor's end field.
 */
package app.decode;

import app.io.binary.BinaryReader;
import java.io.IOException;

public class SetEndOp implements Operation {
	public SetEndOp() {}

	// Аргумент не используется
	public SetEndOp(int code) {}

	@Override
	public boolean apply(LineProgram holder, BinaryReader reader) throws IOException {
		// Kept as read, with no minInstLength scaling as in ScaleOffsetOp.
		holder.cursor.end = reader.readVarint();
		return false;
	}
}
