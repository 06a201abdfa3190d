package app.io.binary;

import java.io.IOException;
import java.io.InputStream;

/**
 * Represents an input stream that supports seeking.
 */
public abstract class SeekableInputStream extends InputStream {
    public SeekableInputStream() {
    }

    /**
     * The int argument is ignored.
     */
    public SeekableInputStream(int i) {
    }

    /**
     * Sets the offset, measured from the beginning of the stream, at which the next read occurs.
     *
     * @param pos the offset position, measured in bytes from the beginning of the stream.
     * @throws IOException if an I/O error occurs.
     */
    public abstract void seek(long pos) throws IOException;

    /**
     * Returns the current offset in this stream.
     *
     * @return the offset from the beginning of the stream, in bytes, at which the next read occurs.
     * @throws IOException if an I/O error occurs.
     */
    public abstract long position() throws IOException;

    /**
     * BinaryReader treats the array as filled with exactly count bytes from offset once this
     * returns. It uses no returned count.
     */
    public abstract void readFully(byte[] buffer, int offset, int count) throws IOException;
}
