/*
 * Reads one varint from the input and stores it in the cursor's length field.
 */
package app.decode;

import app.io.binary.BinaryReader;
import java.io.IOException;

public class SetLengthOp implements Operation {
	public SetLengthOp() {}

	// Аргумент не используется
	public SetLengthOp(int code) {}

	@Override
	public boolean apply(LineProgram holder, BinaryReader reader) throws IOException {
		// Kept as read, with no minInstLength scaling as in ScaleOffsetOp.
		holder.cursor.length = reader.readVarint();
		return false;
	}
}
