/*
 * Turns one special opcode into an address step and a line step, applies both to holder.cursor,
 * clears its flag and returns true. The opcode less layout.opcodeBase is divided by lineRange: the
 * quotient counts operations and the remainder, shifted by lineBase, is the line step.
 */
package app.decode;

import app.io.binary.BinaryReader;
import java.io.IOException;

public class SpecialOp implements Operation {
	public final int opcode;
	
	public SpecialOp(int opcode) {
		this.opcode = opcode;
	}
	
	@Override
	public boolean apply(LineProgram holder, BinaryReader reader) throws IOException {
		int opcodeBase = holder.layout.opcodeBase;
		
		// Opcode 10, opcodeBase 2, lineRange 3: 2 operations, then 2 lines plus lineBase.
		int operations = (opcode - opcodeBase) / holder.layout.lineRange;
		// With maxOpsPerInstruction 4 and minInstLength 2, opIndex 3 plus 2 operations gives 5, so
		// address grows by 1 × 2 = 2 and opIndex becomes 1.
		int addressAdvance = ((holder.cursor.opIndex + operations) / holder.layout.maxOpsPerInstruction) * holder.layout.minInstLength;
		int lineAdvance = ((opcode - opcodeBase) % holder.layout.lineRange) + holder.layout.lineBase;
		// Every maxOpsPerInstruction operations carry one minInstLength into address, and opIndex keeps the remainder.
		holder.cursor.opIndex = (holder.cursor.opIndex + operations) % holder.layout.maxOpsPerInstruction;
		holder.cursor.address += addressAdvance;
		holder.cursor.line += lineAdvance;
		holder.cursor.flag = false;
		return true;
	}
}
