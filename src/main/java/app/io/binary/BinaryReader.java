/*
 * Reads single bytes, 7-bit variable-length integers, NUL-terminated strings and fixed-width
 * numbers from a seekable stream. A fixed-width read may take fewer bytes than the type's width:
 * readPaddedBytes fills the shared scratch array, alignBytes zero-pads those bytes to full width,
 * and the shared byteBuffer decodes them. Both buffers are reused by every call, so one reader
 * should serve one thread at a time. The byte order set through setByteOrder decides both where
 * padding goes and how the value is decoded.
 */
package app.io.binary;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * A basic binary reader.
 * Maintains a byte buffer for reading types that are larger than 1 byte to avoid allocating new buffers every time.
 */
public class BinaryReader implements Closeable {
    public static final int BUFFER_SIZE = 64;
    public static final int SHORT_SIZE = 2;
    public static final int INT_SIZE = 4;
    public static final int LONG_SIZE = 8;
    public final SeekableInputStream input;
    public final byte[] scratch = new byte[BUFFER_SIZE];
    /**
     * Same capacity as scratch; a freshly allocated ByteBuffer is big-endian until setByteOrder
     * changes it.
     */
    public final ByteBuffer byteBuffer = ByteBuffer.allocate(scratch.length);

    public BinaryReader(SeekableInputStream input) {
        this.input = input;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    public byte readByte() throws IOException {
        int value = input.read();

        if (value < 0) {
            throw new EOFException();
        }

        // read returns 0 to 255, so the cast yields a signed byte: 200 becomes -56.
        return (byte) (value & 0xFF);
    }

    /**
     * Each byte adds its low 7 bits at the next shift; a set high bit means another byte follows.
     */
    public int readSignedVarint() throws IOException {
        byte b;
        int value = 0;
        int shift = 0;
        int i = 0;

        do {
            b = readByte();
            ++i;
            value |= ((b & 0x7F) << shift);
            shift += 7;
        } while ((b & 0x80) != 0);

        // Bit 0x40 of the last byte is the sign: single byte 0x7F gives 127 with shift 7, and
        // OR-ing -128 turns it into -1.
        if (shift < (8 * i) && (b & 0x40) != 0) {
            value |= -(1 << shift); // this sign-extends the result
        }

        return value;
    }

    public ByteOrder getByteOrder() {
        return byteBuffer.order();
    }

    /**
     * Reads length bytes, at most 2. flip exposes them for getShort and clear empties the buffer
     * so the next read starts at zero.
     */
    public short readShort(int length) throws IOException {
        byteBuffer.put(readPaddedBytes(scratch, length, SHORT_SIZE, byteBuffer.order()));
        ((Buffer) byteBuffer).flip();
        short value = byteBuffer.getShort();
        ((Buffer) byteBuffer).clear();
        return value;
    }

    public void seek(long offset) throws IOException {
        input.seek(offset);
    }

    public long position() throws IOException {
        return input.position();
    }

    public void setByteOrder(ByteOrder byteOrder) {
        byteBuffer.order(byteOrder);
    }

    /**
     * Big-endian puts the data at the end so it forms the low-order bytes: {0x12, 0x34} padded to
     * 4 becomes {0, 0, 0x12, 0x34}, which is 0x1234. Little-endian copies to the start.
     */
    public final byte[] alignBytes(byte[] bytes, int dataOffset, int totalBytes, ByteOrder order) {
        byte[] resultBytes = new byte[totalBytes];
        int destPos = (order == ByteOrder.BIG_ENDIAN) ? (totalBytes - dataOffset) : 0;
        System.arraycopy(bytes, 0, resultBytes, destPos, dataOffset);
        return resultBytes;
    }

    public byte[] readBytes(int count) throws IOException {
        byte[] buffer = new byte[count];
        input.readFully(buffer, 0, count);
        return buffer;
    }

    public int readInt(int length) throws IOException {
        byteBuffer.put(readPaddedBytes(scratch, length, INT_SIZE, byteBuffer.order()));
        ((Buffer) byteBuffer).flip();
        int value = byteBuffer.getInt();
        ((Buffer) byteBuffer).clear();
        return value;
    }

    public long readLong(int length) throws IOException {
        byteBuffer.put(readPaddedBytes(scratch, length, LONG_SIZE, byteBuffer.order()));
        ((Buffer) byteBuffer).flip();
        long value = byteBuffer.getLong();
        ((Buffer) byteBuffer).clear();
        return value;
    }

    /**
     * Unsigned form of readSignedVarint: bytes 0x96 0x01 give 0x16 | (1 << 7) = 150.
     */
    public int readVarint() throws IOException {
        int value = 0;
        int offset = 0;
        byte b;

        do {
            b = readByte();
            value |= ((b & 0x7F) << offset);
            offset += 7;
        }
        while ((b & 0x80) != 0);

        return value;
    }

    /**
     * The terminating NUL is consumed but not kept; reaching the end of the stream first throws
     * EOFException and drops the bytes read so far.
     */
    public String readCString(Charset charset) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int current;

        while ((current = input.read()) >= 0 && current != 0) {
            os.write(current);
        }

        if (current < 0) {
            throw new EOFException();
        }

        return new String(os.toByteArray(), charset);
    }

    /**
     * A request wider than the field is rejected before reading; a shorter one is zero-padded by
     * alignBytes.
     */
    public final byte[] readPaddedBytes(byte[] buffer, int numBytesToRead, int fieldSize, ByteOrder order) throws IOException {
        if (numBytesToRead > fieldSize) {
            throw new IllegalArgumentException(String.format("Requested number of bytes (%d) was greater than available bytes (%d).", numBytesToRead, fieldSize));
        }

        input.readFully(buffer, 0, numBytesToRead);
        return alignBytes(buffer, numBytesToRead, fieldSize, order);
    }
}
