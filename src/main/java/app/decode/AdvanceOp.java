package app.decode;

import java.io.IOException;

import app.io.binary.BinaryReader;

public class AdvanceOp implements StateOp {
    public static final int BYTE_MASK = 0xFF;

    public AdvanceOp() {}

    public AdvanceOp(int i) {}

    @Override
    public boolean apply(StringDecoderHolder holder, BinaryReader reader) throws IOException {
        ScanParams params = holder.params;
        int advance = ((BYTE_MASK - params.start) / params.divisor) * params.stride;

        holder.state.offset += advance;

        return false;
    }
}
