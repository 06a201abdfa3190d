/*
 * Plain record of one unit's header values and address bounds, held as public mutable fields, with
 * consecutive integer tag codes; neither constructor assigns anything, so every field starts at
 * zero or null until a caller sets it.
 */
package elf;

public class DwarfUnit {
    public String name;
    public long unitOffset;
    public long unitLength;
    public long abbrevOffset;
    public int unitType;
    public int version;
    public int addressSize;
    public long nextOffset;
    public int headerFlags;
    public long lowPc;
    public long highPc;

    public static final int TAG_NONE = 0x00;
    public static final int TAG_ARRAY = 0x01;
    public static final int TAG_CLASS = 0x02;
    public static final int TAG_ENUM = 0x03;
    public static final int TAG_FORM = 0x04;
    public static final int TAG_MEMBER = 0x05;
    public static final int TAG_POINTER = 0x06;
    public static final int TAG_STRUCT = 0x07;
    public static final int TAG_TYPEDEF = 0x08;
    public static final int TAG_UNION = 0x09;
    public static final int TAG_SUBPROGRAM = 0x0A;
    public static final int TAG_VARIABLE = 0x0B;

    public DwarfUnit() {
    }

    /**
     * The argument is unused, so the resulting object equals one from the no-argument constructor.
     */
    public DwarfUnit(final int i) {
    }
}
