/*
 * Processes the attribute spec list of one entry and returns a handler-specific result.
 */
package dwarf.reader;

import java.io.IOException;
import java.util.List;

import app.decode.AbbrevDecl.AttrSpec;

public interface EntryListHandler<T> {
    T handle(List<AttrSpec> specs) throws IOException;
}
