/*
 * Sets the marked flag on the shared scan state. It reads no operand and leaves the address
 * unchanged.
 */
package app.decode;

import java.io.IOException;

import app.io.binary.BinaryReader;

public class MarkFlagOp implements StateOp {
    public MarkFlagOp() {}

    public MarkFlagOp(int i) {}

    @Override
    public boolean apply(LineProgram holder, BinaryReader reader) throws IOException {
        holder.state.marked = true;
        return false;
    }
}
