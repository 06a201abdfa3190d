/*
 * Adds a two-byte operand from the stream to the current scan address, whereas ReadOffsetOp
 * overwrites the address.
 */
package app.decode;

import java.io.IOException;

import app.io.binary.BinaryReader;

public class ReadUShortOp implements StateOp {
    public ReadUShortOp() {}

    public ReadUShortOp(int i) {}

    @Override
    public boolean apply(LineProgram holder, BinaryReader reader) throws IOException {
        int shortOffset = reader.readInt(2);

        holder.state.address += shortOffset;

        return false;
    }
}
