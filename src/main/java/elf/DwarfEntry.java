/*
 * Plain record of public mutable fields plus integer form and kind codes; neither constructor
 * assigns anything, so every field starts at zero or null.
 */
package elf;

public class DwarfEntry {
    public byte kind;
    public short extra;
    public byte flags;
    public String label;
    public int attrCode;
    public long size;
    public long offset;

    public static final int FORM_NONE = 0x00;
    public static final int FORM_ADDR = 0x01;
    public static final int FORM_REF = 0x02;

    public static final int KIND_NONE = 0x00;
    public static final int KIND_BYTE = 0x01;
    public static final int KIND_SHORT = 0x02;
    public static final int KIND_INT = 0x03;
    public static final int KIND_LONG = 0x04;

    public DwarfEntry() {
    }

    /**
     * The argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public DwarfEntry(final int i) {
    }
}
