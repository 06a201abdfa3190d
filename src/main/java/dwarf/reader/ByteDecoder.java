/*
 * Turns byte arrays of up to eight bytes into a long, using a fixed byte order.
 */
package dwarf.reader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteDecoder {
    public final ByteOrder byteOrder;

    public ByteDecoder(ByteOrder byteOrder) {
        this.byteOrder = byteOrder;
    }

    public static long toLong(byte[] data, ByteOrder byteOrder)
    {
        int length = data.length;

        // Pad to eight bytes on the most significant side
        byte[] fixedSize = new byte[8];
        // Big-endian data is placed at the end of the buffer and little-endian data at the start.
        // So [0x01,0x02] gives 0x0102 big-endian and 0x0201 little-endian. More than eight bytes
        // makes arraycopy throw.
        int startOfBuffer = byteOrder == ByteOrder.BIG_ENDIAN ? 8 - length : 0;
        System.arraycopy(data, 0, fixedSize, startOfBuffer, length);

        return ByteBuffer.wrap(fixedSize).order(byteOrder).getLong();
    }

    public long decode(byte[] data)
    {
        return toLong(data, byteOrder);
    }
}
