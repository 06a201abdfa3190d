/*
 * Reads address pairs from the stream and builds named ranges from them, then restores the
 * reader's position. Reading starts at the list base plus a per-entry offset.
 */
package dwarf.reader;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.io.binary.BinaryReader;

import app.decode.Range;

import logging.ErrorLog;

public class RangeListReader implements RangeReader {
    public final BinaryReader reader;
    public final int addressSize;
    public final long rangesOffset;

    public RangeListReader(BinaryReader reader, int addressSize, long rangesOffset) {
        this.reader = reader;
        this.addressSize = addressSize;
        this.rangesOffset = rangesOffset;
    }

    @Override
    public List<Range> read(long rangesOffset, String name, long lowPc) {
        List<Range> result = new LinkedList<>();

        try {
            long savePos = reader.position();
            // The field is the start of the range-list data; the parameter is the offset within
            // it.
            reader.seek(this.rangesOffset + rangesOffset);

            try {
                while (true) {
                    long start = reader.readLong(addressSize);
                    long end = reader.readLong(addressSize);

                    // A pair of zeros ends the list
                    if (start == 0L && end == 0L) {
                        break;
                    }

                    // A start of -1 selects a new base address
                    if (start == -1L) {
                        lowPc = end;
                    } else if (start < end) {
                        // Pairs are relative to the current base: base 0x1000 with the pair (0x10,
                        // 0x30) yields 0x1010 to 0x1030. Pairs whose start is not below their end
                        // are dropped.
                        result.add(new Range(name, lowPc + start, lowPc + end));
                    }
                }
            } finally {
                // This runs even on a read error, so the caller's position is restored before the
                // error is logged.
                reader.seek(savePos);
            }

        } catch (IOException error) {
            // Any read error discards the ranges collected so far and returns an empty list.
            ErrorLog.error("Could not properly resolve range entries", error);
            return Collections.emptyList();
        }

        return result;
    }
}
