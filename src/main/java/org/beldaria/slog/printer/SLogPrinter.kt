/*
 * A log destination; every printer receives each entry's level, tag and content.
 */
package org.beldaria.slog.printer

import org.beldaria.slog.SLogConfig

interface SLogPrinter {
    fun printer(config: SLogConfig, level: Int, tag: String, content: String)
}
