/*
 * Clears anchor, hasPrev, found and pending on the scan state and returns true, the only op among
 * these that does. The address, marked and isStmt keep their values.
 */
package app.decode;

import java.io.IOException;

import app.io.binary.BinaryReader;

public class ResetStateOp implements StateOp {
    public ResetStateOp() {}

    public ResetStateOp(int i) {}

    @Override
    public boolean apply(LineProgram holder, BinaryReader reader) throws IOException {
        ScanState state = holder.state;

        state.anchor = 0;
        state.hasPrev = false;
        state.found = false;
        state.pending = false;

        return true;
    }
}
