/*
 * Holds the per-unit state used while reading entries: the header, the name maps shared with
 * DieReader, the collected ranges, and the unit's low base and statement-list offset. lowBase and
 * stmtList are null when the unit is built without BaseAddresses. The accessors turn that into an
 * empty Result2 or a zero base.
 */
package dwarf.reader;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import util.Result2;

import app.decode.Range;

public class UnitContext {
    public final UnitHeader header;
    /**
     * Keyed by entry offset. DieReader writes declaration names here and reads them back through
     * specification references.
     */
    public final Map<Long, String> names;
    /**
     * Uses the same scheme for inlined entries, which are resolved through abstract origin.
     */
    public final Map<Long, String> inlineNames;
    public final List<Range> ranges = new LinkedList<>();
    public final ReaderContext context;

    public final Long lowBase;
    public final Long stmtList;

    public UnitContext(ReaderContext context, UnitHeader header, Map<Long, String> names, Map<Long, String> inlineNames)
    {
        this(context, header, names, inlineNames, null, null);
    }

    public UnitContext(ReaderContext context, UnitHeader header, Map<Long, String> names, Map<Long, String> inlineNames, BaseAddresses addresses)
    {
        // addresses must not be null; its two fields are passed through as they are.
        this(context, header, names, inlineNames, addresses.lowBase, addresses.stmtList);
    }

    public UnitContext(ReaderContext context, UnitHeader header, Map<Long, String> names, Map<Long, String> inlineNames, Long lowBase, Long stmtList) {

        this.context = context;
        this.header = header;
        this.names = names;
        this.inlineNames = inlineNames;

        this.lowBase = lowBase;
        this.stmtList = stmtList;
    }

    public Result2<Long> getStmtList()
    {
        return Result2.fromNullable(stmtList);
    }

    public long getLowBaseOrZero()
    {
        return Result2.fromNullable(lowBase).orElse(0L);
    }

    public static class UnitHeader {
        public final long unitLength;
        /**
         * Added to unit-relative references when attributes are evaluated.
         */
        public final long unitOffset;
        public final int version;
        public final long abbrevOffset;
        /**
         * Width of addresses, and of REF_ADDR before version 3.
         */
        public final int addressSize;
        /**
         * Width of section offsets such as STRP and SEC_OFFSET, and of REF_ADDR from version 3.
         */
        public final int offsetSize;

        public UnitHeader(long unitLength, long unitOffset, int version, long abbrevOffset, int addressSize, int offsetSize) {
            this.unitLength = unitLength;
            this.unitOffset = unitOffset;
            this.version = version;
            this.abbrevOffset = abbrevOffset;
            this.addressSize = addressSize;
            this.offsetSize = offsetSize;
        }
    }

    public static class BaseAddresses
    {
        public final Long lowBase;
        public final Long stmtList;

        public BaseAddresses(Long lowBase, Long stmtList) {
            this.lowBase = lowBase;
            this.stmtList = stmtList;
        }
    }
}
