/*
 * Receives one callback per decoded attribute, chosen by the kind of value, then yields the
 * accumulated result through getResult.
 */
package dwarf.reader;

import app.decode.Attribute;
import app.decode.Form;

public interface AttributeVisitor<T> {
    void visitString(Attribute attribute, String data);
    void visitLong(Attribute attribute, long data);
    void visitBlock(Attribute attribute, Form form, byte[] block);
    T getResult();
}
