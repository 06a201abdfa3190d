/*
 * Flips isStmt on the shared scan state each time it runs, so two applications restore the
 * original value.
 */
package app.decode;

import java.io.IOException;

import app.io.binary.BinaryReader;

public class ToggleFlagOp implements StateOp {
    public ToggleFlagOp() {}

    public ToggleFlagOp(int i) {}

    @Override
    public boolean apply(LineProgram holder, BinaryReader reader) throws IOException {
        holder.state.isStmt = !holder.state.isStmt;
        return false;
    }
}
