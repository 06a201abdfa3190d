/*
 * Wraps the identification bytes of an ELF file and reads single fields from them by fixed index.
 * Each getter widens a signed byte, so a stored value above 0x7F comes back negative, e.g. 0x80
 * reads as -128.
 */
package elf;

public final class ElfIdent {
    public static final int IDENT_LENGTH = 16;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_REL = 1;
    public static final int TYPE_EXEC = 2;
    public static final int CLASS_NONE = 0;
    public static final int CLASS_32 = 1;
    public static final int CLASS_64 = 2;
    public static final int IDENT_CLASS_INDEX = 4;
    public static final int IDENT_DATA_INDEX = 5;
    public static final int IDENT_VERSION_INDEX = 6;
    public static final int IDENT_OSABI_INDEX = 7;
    public static final int IDENT_ABIVERSION_INDEX = 8;
    public static final byte[] MAGIC = {0x7f, 0x45, 0x4c, 0x46};
    public final byte[] ident;

    /**
     * The array is stored as given, neither copied nor length-checked; getAbiVersion needs at
     * least nine bytes and hasMagic at least four.
     */
    public ElfIdent(final byte[] ident) {
        this.ident = ident;
    }

    public int getAbiVersion() {
        return this.ident[IDENT_ABIVERSION_INDEX];
    }

    public int getDataEncoding() {
        return this.ident[IDENT_DATA_INDEX];
    }

    public int getFileClass() {
        return this.ident[IDENT_CLASS_INDEX];
    }

    public int getVersion() {
        return this.ident[IDENT_VERSION_INDEX];
    }

    public int getOsAbi() {
        return this.ident[IDENT_OSABI_INDEX];
    }

    // Compares the leading bytes of the ident with the ELF magic number.
    public boolean hasMagic() {
        for (int i = 0; i < MAGIC.length; i++) {
            // A mismatch at any of the four positions ends the check early.
            if (MAGIC[i] != this.ident[i]) {
                return false;
            }
        }
        return true;
    }
}
