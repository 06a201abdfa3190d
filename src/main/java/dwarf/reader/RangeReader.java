/*
 * Produces named ranges for a range-list offset and a base address.
 */
package dwarf.reader;

import java.util.List;

import app.decode.Range;

public interface RangeReader {
    List<Range> read(long rangesOffset, String name, long baseAddress);
}
