/*
 * Mutable holder for an ELF file's header values; the constructor stores only the given ident, so
 * every numeric field stays zero until a caller assigns it.
 */
package elf;

public final class ElfFile {
    public ElfIdent header;
    public long baseAddress;
    public long fileSize;
    public long entryPoint;
    public long programHeaderOffset;
    public int flags;
    public int headerSize;
    public int programHeaderSize;
    public int programHeaderCount;
    public int sectionHeaderSize;
    public int sectionCount;
    public int symbolCount;
    public long stringTableOffset;
    public int machine;

    public ElfFile(final ElfIdent header) {
        this.header = header;
    }

    public ElfIdent getHeader() {
        return this.header;
    }
}
