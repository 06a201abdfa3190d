/*
 * Moves the reader past an entry's attributes without decoding or reporting them. Each form must
 * consume the same number of bytes as in AttributeEvaluator, or the reader lands in the wrong
 * place for the next entry. Block forms read their length prefix and then the data. STRP skips
 * only the offset and never follows it.
 */
package dwarf.reader;

import java.io.IOException;
import java.util.List;

import app.io.binary.BinaryReader;

import app.decode.AbbrevDecl.AttrSpec;

import util.Encodings;

public class AttributeSkipper implements EntryListHandler {
    public final BinaryReader reader;
    public final UnitContext.UnitHeader header;

    public AttributeSkipper(BinaryReader reader, UnitContext.UnitHeader header) {
        this.reader = reader;
        this.header = header;
    }

    private static byte[] readVarBlock(BinaryReader reader) throws IOException
    {
        long length = reader.readVarint();
        return reader.readBytes(length);
    }

    private static byte[] readSizedBlock(BinaryReader reader, int bytes) throws IOException
    {
        int length = reader.readInt(bytes);
        return reader.readBytes(length);
    }

    public static void skipAttribute(BinaryReader reader, AttrSpec spec, UnitContext.UnitHeader header) throws IOException
    {
        // FLAG_PRESENT, and any form without a case, consume no bytes here.
        switch (spec.form)
        {
            case ADDR:
                reader.readLong(header.addressSize);
                break;

            case REF1:
            case DATA1:
            case FLAG:
                reader.readBytes(1);
                break;
            case REF2:
            case DATA2:
                reader.readBytes(2);
                break;
            case REF4:
            case DATA4:
                reader.readBytes(4);
                break;
            case REF8:
            case DATA8:
            case REF_SIG8:
                reader.readBytes(8);
                break;
            case REF_UDATA:
            case UDATA:
                reader.readVarint();
                break;

            case REF_ADDR:
                // Uses the same width rule as evaluation: addressSize before version 3, offsetSize
                // from then on.
                reader.readBytes(header.version < 3 ? header.addressSize : header.offsetSize);
                break;

            case SEC_OFFSET:
            case STRP:
                reader.readBytes(header.offsetSize);
                break;

            // The block helpers return arrays that are discarded; only the advance of the reader
            // matters.
            case BLOCK1:
                readSizedBlock(reader, 1);
                break;
            case BLOCK2:
                readSizedBlock(reader, 2);
                break;
            case BLOCK4:
                readSizedBlock(reader, 4);
                break;
            case BLOCK:
            case EXPRLOC:
                readVarBlock(reader);
                break;


            case STRING:
                reader.readCString(Encodings.STRING_CHARSET);
                break;

            case SDATA:
                reader.readSignedVarint();
                break;
        }
    }

    /**
     * Skips each spec in order and always returns null, since nothing is collected.
     */
    public Void skipAll(List<AttrSpec> attributeSpecs) throws IOException
    {
        for (AttrSpec spec : attributeSpecs)
        {
            skipAttribute(reader, spec, header);
        }

        return null;
    }

    @Override
    public Object handle(List list) throws IOException {
        return skipAll(list);
    }
}
