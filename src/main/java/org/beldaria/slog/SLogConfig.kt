/*
 * Holds the logger's settings and its list of printers, which starts with a console printer;
 * config runs a setup block on this object and returns it for chaining.
 */
package org.beldaria.slog

import org.beldaria.slog.printer.SLogConsolePrinter
import org.beldaria.slog.printer.SLogFilePrinter
import org.beldaria.slog.printer.SLogPrinter
import java.util.concurrent.CopyOnWriteArrayList

class SLogConfig {

    private var thread = false
    private var depth = 0
    /**
     * Copy-on-write, so printers can be added or removed while another thread iterates the list to
     * print.
     */
    private val printers: MutableList<SLogPrinter> = CopyOnWriteArrayList(listOf(SLogConsolePrinter()))

    val globalTag = "SLog"

    // Most characters in one line (one logcat entry)
    val maxSize = 512

    val includeThread: Boolean get() = thread

    val stackTraceDepth: Int get() = depth

    val printerList: MutableList<SLogPrinter> get() = printers

    fun config(block: (SLogConfig) -> Unit): SLogConfig {
        block(this)
        return this
    }

    fun setIncludeThread(includeThread: Boolean) {
        thread = includeThread
    }

    fun setStackTraceDepth(stackTraceDepth: Int) {
        depth = stackTraceDepth
    }

    /**
     * Whether logs are also written to files, in the folder dir
     */
    fun setSaveFile(saveFile: Boolean, dir: String) {
        // Dropping the existing file printers first keeps at most one, and passing false removes
        // them all.
        printers.removeAll { it is SLogFilePrinter }
        if (saveFile) printers.add(SLogFilePrinter(dir))
    }
}
