/*
 * Gathers the attributes of one entry and turns them into named address ranges. A name comes from
 * the entry itself, or else from an earlier entry it points to through specification or abstract
 * origin. Those are looked up in the unit's shared maps, which this class also fills. Ranges come
 * from a low/high pair or from a range list read through the RangeReader.
 */
package dwarf.reader;

import java.util.Collections;
import java.util.List;

import util.Result2;

import app.decode.Attribute;
import app.decode.Form;
import app.decode.Range;

public class DieReader implements AttributeVisitor<List<Range>> {
    public final long dieOffset;

    public final UnitContext unit;
    public final RangeReader rangeReader;

    public String name;
    public String linkageName;

    public boolean declaration;
    public boolean inlined;

    public boolean highPcIsAbsolute;
    /**
     * A value of -1 marks an attribute that was not seen; getResult tests each of these for a
     * value of zero or more.
     */
    public long specification = -1;
    public long abstractOrigin = -1;

    public long highPc = -1;
    public long lowPc = -1;

    public long rangesOffset = -1;

    public DieReader(long dieOffset, UnitContext unit, RangeReader rangeReader) {
        this.dieOffset = dieOffset;
        this.unit = unit;
        this.rangeReader = rangeReader;
    }

    @Override
    public void visitString(Attribute attribute, String data)
    {
        switch (attribute) {
            case NAME:
                name = data;
                return;
            case LINKAGE_NAME:
                linkageName = data;
                return;
        }
    }

    @Override
    public void visitLong(Attribute attribute, long data)
    {
        switch (attribute) {
            case DECLARATION:
                // Only a value of exactly 1 sets the flag; FLAG_PRESENT is reported as 1.
                declaration = data == 1;
                return;
            case SPECIFICATION:
                specification = data;
                return;
            case ABSTRACT_ORIGIN:
                abstractOrigin = data;
                return;

            case HIGH_PC:
                // A high PC reported as a long is taken as an absolute address.
                highPcIsAbsolute = true;
                highPc = data;
                return;
            case LOW_PC:
                lowPc = data;
                return;

            case RANGES:
                rangesOffset = data;
                return;
        }
    }

    @Override
    public void visitBlock(Attribute attribute, Form form, byte[] block)
    {
        switch (attribute)
        {
            case HIGH_PC:
                // A high PC given as raw data is decoded in the unit's byte order and kept as an
                // offset from lowPc.
                highPc = unit.context.decoder.decode(block);
                highPcIsAbsolute = false;
                return;
            case INLINE:
                inlined = true;
                return;
        }
    }


    @Override
    public List<Range> getResult()
    {
        String functionName = Result2.ofNullable(linkageName)
                .or(Result2.ofNullable(name))
                .orNull();

        if (functionName == null) {
            // These lookups find a name only if the referenced entry was processed and recorded
            // earlier. Otherwise the name stays null and becomes <unknown>.
            if (specification >= 0) {
                functionName = unit.names.get(specification);
            } else if (abstractOrigin >= 0) {
                functionName = unit.inlineNames.get(abstractOrigin);
            }
        }

        if (functionName != null) {
            // Declarations and inlined entries store their name under this entry's offset, so
            // later entries that reference this one can resolve it.
            if (declaration) {
                unit.names.put(dieOffset, functionName);
            }

            if (inlined) {
                unit.inlineNames.put(dieOffset, functionName);
            }
        } else {
            functionName = "<unknown>";
        }

        // Call getResult once per entry, because the offset form of highPc is rewritten in place.
        // Example: lowPc 0x400 with a data highPc of 0x20 yields the range 0x400 to 0x420.
        if (lowPc >= 0 && highPc >= 0) {
            // A high PC given as data is an offset from the low PC
            if (!highPcIsAbsolute) {
                highPc = lowPc + highPc;
            }

            return Collections.singletonList(new Range(functionName, lowPc, highPc));
        }

        // Without a low/high pair, the range list is read relative to the unit's low base, or 0 if
        // the unit has none.
        if (rangesOffset >= 0) {
            return rangeReader.read(rangesOffset, functionName, unit.getLowBaseOrZero());
        }

        return Collections.emptyList();
    }
}
