package dwarf.reader;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import util.Result2;

import app.decode.Range;

public class UnitContext {
    public final UnitHeader header;
    public final Map<Long, String> names;
    public final Map<Long, String> linkageNames;
    public final List<Range> ranges = new LinkedList<>();
    public final ReaderContext context;

    public final Long lowBase;
    public final Long highBase;

    public UnitContext(ReaderContext context, UnitHeader header, Map<Long, String> names, Map<Long, String> linkageNames)
    {
        this(context, header, names, linkageNames, null, null);
    }

    public UnitContext(ReaderContext context, UnitHeader header, Map<Long, String> names, Map<Long, String> linkageNames, BaseAddresses addresses)
    {
        this(context, header, names, linkageNames, addresses.lowBase, addresses.highBase);
    }

    public UnitContext(ReaderContext context, UnitHeader header, Map<Long, String> names, Map<Long, String> linkageNames, Long lowBase, Long highBase) {

        this.context = context;
        this.header = header;
        this.names = names;
        this.linkageNames = linkageNames;

        this.lowBase = lowBase;
        this.highBase = highBase;
    }

    public Result2<Long> getHighBase()
    {
        return Result2.fromNullable(highBase);
    }

    public long getLowBaseOrZero()
    {
        return Result2.fromNullable(lowBase).orElse(0L);
    }

    public static class UnitHeader {
        public final long unitLength;
        public final long unitOffset;
        public final int version;
        public final long abbrevOffset;
        public final int addressSize;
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
        public final Long highBase;

        public BaseAddresses(Long lowBase, Long highBase) {
            this.lowBase = lowBase;
            this.highBase = highBase;
        }
    }
}
