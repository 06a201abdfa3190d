/*
 * Bundles the debug sections and the byte-order decoder that are shared by all units being read.
 */
package dwarf.reader;

import elf.DwarfSections;

public class ReaderContext {
    public final DwarfSections sections;
    public final ByteDecoder decoder;

    public ReaderContext(DwarfSections sections, ByteDecoder decoder) {
        this.sections = sections;
        this.decoder = decoder;
    }
}
