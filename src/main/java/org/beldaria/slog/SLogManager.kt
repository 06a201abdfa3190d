/*
 * Process-wide holder of the current SLogConfig. Adding, removing and finding printers act on
 * whichever config is current, so setConfig also swaps the printer list.
 */
package org.beldaria.slog

import org.beldaria.slog.printer.SLogPrinter
import org.beldaria.slog.printer.view.SLogViewPrinter

class SLogManager private constructor() {

    /**
     * Volatile, so a config set on one thread is seen by threads that log afterwards.
     */
    @Volatile
    private var logConfig = SLogConfig()

    fun getConfig(): SLogConfig = logConfig

    fun setConfig(config: SLogConfig) {
        logConfig = config
    }

    fun addPrinter(printer: SLogPrinter) {
        logConfig.printerList.add(printer)
    }

    fun removePrinter(printer: SLogPrinter) {
        logConfig.printerList.remove(printer)
    }

    fun getPrinterByTag(tag: String): SLogViewPrinter? {
        return logConfig.printerList.firstOrNull { it is SLogViewPrinter && it.tag == tag } as SLogViewPrinter?
    }

    class ThreadFormatter {
        fun format(thread: Thread): String = "Thread: " + thread.name
    }

    class StackTraceFormatter {
        // One line per frame
        fun format(stackTrace: Array<StackTraceElement>): String {
            // Each frame goes on its own tab-indented line, with no trailing newline; an empty
            // array gives an empty string.
            return stackTrace.joinToString("\n") { "\t" + it.toString() }
        }
    }

    companion object {
        @JvmField
        val sLogManager = SLogManager()

        @JvmStatic
        fun getSLogManager(): SLogManager = sLogManager

        val THREAD_FORMATTER = ThreadFormatter()

        val STACK_TRACE_FORMATTER = StackTraceFormatter()
    }
}
