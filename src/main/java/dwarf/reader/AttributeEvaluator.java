/*
 * Decodes the attributes of one entry from the stream, one form at a time, and hands each value to
 * an AttributeVisitor, which builds the result. The reader must sit on the first attribute. Each
 * case consumes exactly that form's bytes, so the specs must be handled in their given order.
 * Integer-like forms go to visitLong, fixed data and blocks go to visitBlock, and strings go to
 * visitString. Indirect strings are fetched from the string table at strBase without losing the
 * stream position.
 */
package dwarf.reader;

import java.io.IOException;
import java.util.List;

import app.io.binary.BinaryReader;

import app.decode.AbbrevDecl.AttrSpec;

import util.Encodings;

public class AttributeEvaluator<T> implements EntryListHandler<T> {
    public final BinaryReader reader;
    public final UnitContext.UnitHeader header;
    public final ByteDecoder decoder;
    public final AttributeVisitor<T> visitor;

    /**
     * Absolute stream position of the string table; each STRP offset is added to it.
     */
    public final long strBase;

    public AttributeEvaluator(BinaryReader reader, UnitContext.UnitHeader header, ByteDecoder decoder, AttributeVisitor<T> visitor, long strBase) {
        this.reader = reader;
        this.header = header;
        this.decoder = decoder;
        this.visitor = visitor;
        this.strBase = strBase;
    }

    /**
     * Reads one attribute value in the given form and reports it to the visitor. A form with no
     * case falls to the default, which reports 0 and reads nothing.
     */
    public static void evaluate(BinaryReader reader, UnitContext.UnitHeader header, ByteDecoder decoder, AttrSpec spec, AttributeVisitor visitor, long strBase) throws IOException
    {
        switch (spec.form)
        {
            // Simple address
            case ADDR:
                visitor.visitLong(spec.attribute, reader.readLong(header.addressSize));
                break;

            // Simple references
            case REF1:
                // Unit-relative references are decoded in the configured byte order and shifted by
                // unitOffset. For example, a REF4 of 0x2a with unitOffset 0x100 reports 0x12a.
                visitor.visitLong(spec.attribute, decoder.decode(reader.readBytes(1)) + header.unitOffset);
                break;
            case REF2:
                visitor.visitLong(spec.attribute, decoder.decode(reader.readBytes(2)) + header.unitOffset);
                break;
            case REF4:
                visitor.visitLong(spec.attribute, decoder.decode(reader.readBytes(4)) + header.unitOffset);
                break;
            case REF8:
                visitor.visitLong(spec.attribute, decoder.decode(reader.readBytes(8)) + header.unitOffset);
                break;
            case REF_UDATA:
                visitor.visitLong(spec.attribute, reader.readVarint() + header.unitOffset);
                break;

            // Debug file offsets
            case REF_ADDR:
                // The width depends on the version: below 3 it is addressSize, otherwise
                // offsetSize.
                visitor.visitLong(spec.attribute, reader.readLong(header.version < 3 ? header.addressSize : header.offsetSize));
                break;
            case SEC_OFFSET:
                visitor.visitLong(spec.attribute, reader.readLong(header.offsetSize));
                break;

            // Binary data
            case BLOCK1:
                visitor.visitBlock(spec.attribute, spec.form, readSizedBlock(reader, 1));
                break;
            case BLOCK2:
                visitor.visitBlock(spec.attribute, spec.form, readSizedBlock(reader, 2));
                break;
            case BLOCK4:
                visitor.visitBlock(spec.attribute, spec.form, readSizedBlock(reader, 4));
                break;
            case BLOCK:
            case EXPRLOC:
                visitor.visitBlock(spec.attribute, spec.form, readVarBlock(reader));
                break;
            // Fixed-size data is passed as raw bytes so the visitor chooses how to decode it;
            // DieReader, for instance, treats a HIGH_PC block as an offset.
            case DATA1:
                visitor.visitBlock(spec.attribute, spec.form, reader.readBytes(1));
                break;
            case DATA2:
                visitor.visitBlock(spec.attribute, spec.form, reader.readBytes(2));
                break;
            case DATA4:
                visitor.visitBlock(spec.attribute, spec.form, reader.readBytes(4));
                break;
            case DATA8:
            case REF_SIG8:
                visitor.visitBlock(spec.attribute, spec.form, reader.readBytes(8));
                break;

            // Data values
            case SDATA:
                visitor.visitLong(spec.attribute, reader.readSignedVarint());
                break;
            case UDATA:
                visitor.visitLong(spec.attribute, reader.readVarint());
                break;
            case FLAG:
                visitor.visitLong(spec.attribute, reader.readLong(1));
                break;
            // FLAG_PRESENT occupies no bytes in the stream; its presence alone reports 1.
            case FLAG_PRESENT:
                visitor.visitLong(spec.attribute, 1L);
                break;

            // String values
            case STRING:
                visitor.visitString(spec.attribute, reader.readCString(Encodings.STRING_CHARSET));
                break;
            case STRP:
                visitor.visitString(spec.attribute, readIndirectString(reader, header.offsetSize, strBase));
                break;

            default:
                visitor.visitLong(spec.attribute, 0L);
                break;
        }
    }

    /**
     * Reads a varint length prefix, then that many bytes.
     */
    public static byte[] readVarBlock(BinaryReader reader) throws IOException
    {
        long length = reader.readVarint();
        return reader.readBytes(length);
    }

    /**
     * Reads a length prefix of the given width. For example, BLOCK2 reads a two-byte length n and
     * then n bytes.
     */
    public static byte[] readSizedBlock(BinaryReader reader, int bytes) throws IOException
    {
        int length = reader.readInt(bytes);
        return reader.readBytes(length);
    }

    // Reads an offset into the string table and returns the string there, keeping the current position
    public static String readIndirectString(BinaryReader reader, int offsetSize, long base) throws IOException
    {
        // Example: offsetSize 4, base 0x1000 and a stored offset 0x20 read the string at 0x1020,
        // then return to the byte after the four-byte offset.
        long offset = reader.readLong(offsetSize);

        long currentPosition = reader.position();
        reader.seek(base + offset);

        String result = reader.readCString(Encodings.STRING_CHARSET);

        // Restoring the position lets the next attribute be read from where this one ended.
        reader.seek(currentPosition);
        return result;
    }

    @Override
    public T handle(List<AttrSpec> attributeSpecs) throws IOException
    {
        // Each read advances the shared reader, so the specs are evaluated strictly in list order.
        for (AttrSpec spec : attributeSpecs)
        {
            evaluate(reader, header, decoder, spec, visitor, strBase);
        }

        // The result is requested only after the whole list has been consumed, so it reflects
        // every attribute.
        return visitor.getResult();
    }
}
