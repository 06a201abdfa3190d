/*
 * Advances the scan address by a fixed step computed from the program parameters. No operand bytes
 * are read from the stream.
 */
package app.decode;

import java.io.IOException;

import app.io.binary.BinaryReader;

public class AdvanceOp implements StateOp {
    public static final int MAX_OPCODE = 0xFF;

    public AdvanceOp() {}

    public AdvanceOp(int i) {}

    @Override
    public boolean apply(LineProgram holder, BinaryReader reader) throws IOException {
        ScanParams params = holder.params;
        // Integer division happens before the multiply. For example, opcodeBase 13, lineRange 14
        // and minInstLength 1 give (255-13)/14 = 17, times 1 = 17.
        int advance = ((MAX_OPCODE - params.opcodeBase) / params.lineRange) * params.minInstLength;

        holder.state.address += advance;

        return false;
    }
}
