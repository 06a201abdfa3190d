/*
 * Writes content to logcat in pieces: with maxSize 512, 1200 characters become entries of 512, 512
 * and 176 characters, and empty content prints nothing.
 */
package org.beldaria.slog.printer

import android.util.Log
import org.beldaria.slog.SLogConfig

/**
 * Prints to logcat, in entries of at most config.maxSize characters.
 */
class SLogConsolePrinter : SLogPrinter {

    override fun printer(config: SLogConfig, level: Int, tag: String, content: String) {
        for (line in content.chunked(config.maxSize)) {
            Log.println(level, tag, line)
        }
    }
}
