/*
 * Collects the unit's own low PC and statement-list offset from its root entry's attributes and
 * packages them as BaseAddresses. Other attributes are ignored.
 */
package dwarf.reader;

import app.decode.Attribute;
import app.decode.Form;

public class UnitAttributeReader implements AttributeVisitor<UnitContext.BaseAddresses> {
    public final ByteDecoder decoder;

    /**
     * Both stay 0 when the attribute is absent, so the result never holds null.
     */
    public long lowPc;
    public long stmtList;

    public UnitAttributeReader(ByteDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void visitString(Attribute attribute, String data) {}

    @Override
    public void visitLong(Attribute attribute, long data) {
        switch (attribute)
        {
            case LOW_PC:
                lowPc = data;
                return;
            case STMT_LIST:
                stmtList = data;
                return;
        }
    }

    @Override
    public void visitBlock(Attribute attribute, Form form, byte[] block)
    {
        switch (attribute)
        {
            case STMT_LIST:
                // A statement list given as raw data is decoded in the configured byte order
                // instead of arriving as a long.
                stmtList = decoder.decode(block);
                return;
        }
    }

    @Override
    public UnitContext.BaseAddresses getResult() {
        return new UnitContext.BaseAddresses(lowPc, stmtList);
    }
}
