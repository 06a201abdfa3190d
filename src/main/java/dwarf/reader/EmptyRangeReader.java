/*
 * Returns an empty list for any offset, so entries that rely only on a range list produce no
 * ranges.
 */
package dwarf.reader;

import java.util.Collections;
import java.util.List;

import app.decode.Range;

public class EmptyRangeReader implements RangeReader {
    public EmptyRangeReader() {}

    public EmptyRangeReader(int i) {}

    @Override
    public List<Range> read(long offset, String name, long baseAddress)
    {
        return Collections.emptyList();
    }
}
