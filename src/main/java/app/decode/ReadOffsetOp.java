package app.decode;

import java.io.IOException;

import app.io.binary.BinaryReader;

public class ReadOffsetOp implements StateOp {
    public ReadOffsetOp() {}

    public ReadOffsetOp(int i) {}

    @Override
    public boolean apply(StringDecoderHolder holder, BinaryReader reader) throws IOException {
        long offset = reader.readLong(holder.width);

        holder.state.offset = offset;

        return false;
    }
}
