/*
 * Supplies headers as a string map; AppLog stores and returns one.
 */
package app.applog;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders();
}
