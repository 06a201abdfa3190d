package app.decode;

import app.io.binary.BinaryReader;
import java.io.IOException;

public class SetFlagOp implements Operation {
	public SetFlagOp() {}

	// Аргумент не используется
	public SetFlagOp(int code) {}

	@Override
	public boolean apply(LineProgram holder, BinaryReader reader) throws IOException {
		// Sets the flag without reading input; SpecialOp is what clears it.
		holder.cursor.flag = true;
		return false;
	}
}
