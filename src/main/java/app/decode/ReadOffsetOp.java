/*
 * Replaces the scan address with an absolute value read from the stream; the value is addressSize
 * bytes wide.
 */
package app.decode;

import java.io.IOException;

import app.io.binary.BinaryReader;

public class ReadOffsetOp implements StateOp {
    public ReadOffsetOp() {}

    public ReadOffsetOp(int i) {}

    @Override
    public boolean apply(LineProgram holder, BinaryReader reader) throws IOException {
        long address = reader.readLong(holder.addressSize);

        holder.state.address = address;

        return false;
    }
}
