/*
 * Builds log text and passes it to every configured printer. The level methods pick a tag, using
 * the config's global tag when none is given, and map to an Android log level. The private
 * overload fetches the current config from SLogManager, and the public log puts an optional thread
 * line and a cropped stack trace above the message.
 */
package org.beldaria.slog

import android.text.TextUtils
import android.util.Log
import org.beldaria.slog.utils.getCroppedRealStackTrace

class SLog {
    companion object {

        // Package prefix of this class, including the trailing dot
        private val packageName: String by lazy {
            val string = SLog::class.java.name
            // Keeps everything up to and including the last dot, e.g. "org.beldaria.slog.SLog" gives
            // "org.beldaria.slog.".
            string.substring(0, string.lastIndexOf(".") + 1)
        }

        private fun log(level: Int, tag: String, message: String) {
            log(SLogManager.getSLogManager().getConfig(), level, tag, message)
        }


        /**
         * The text passed to printers is built once and shared. Example: with both options on, it
         * reads thread line, newline, trace, newline, then message.
         */
        fun log(logConfig: SLogConfig, level: Int, tag: String, message: String) {
            val sb = StringBuffer()
            if (logConfig.includeThread) {
                sb.append(SLogManager.THREAD_FORMATTER.format(Thread.currentThread()))
                sb.append("\n")
            }
            if (logConfig.stackTraceDepth > 0) {
                // With no thread line, a leading newline is added so the trace starts on its own
                // line below the printer's own prefix.
                if (sb.isEmpty()) {
                    sb.append("\n")
                }
                // The Throwable captures frames from this point, including SLog's own. The depth
                // and this package's prefix are passed on to crop them.
                val stackTrace: Array<StackTraceElement> = Throwable().stackTrace
                val croppedRealStackTrace =
                    stackTrace.getCroppedRealStackTrace(logConfig.stackTraceDepth, packageName)
                val s: String = SLogManager.STACK_TRACE_FORMATTER.format(croppedRealStackTrace)
                sb.append(s)
                // If the formatted trace is empty, no newline is appended.
                if (!TextUtils.isEmpty(s)) {
                    sb.append("\n")
                }

            }

            sb.append(message)
            for (printer in logConfig.printerList) {
                printer.printer(logConfig, level, tag, sb.toString())
            }
        }

        /**
         * The global tag is read from the config on every call and never cached.
         */
        private fun getGlobalTag(): String {
            return SLogManager.getSLogManager().getConfig().globalTag
        }

        /**
         * One-argument methods use the global tag. The doubled-letter variants take an explicit
         * tag.
         */
        fun d(message: String) {
            dd(getGlobalTag(), message)
        }

        fun dd(tag: String, message: String) {
            log(Log.DEBUG, tag, message)
        }

        fun e(message: String) {
            ee(getGlobalTag(), message)
        }

        fun ee(tag: String, message: String) {
            log(Log.ERROR, tag, message)
        }

        fun i(message: String) {
            ii(getGlobalTag(), message)
        }

        fun ii(tag: String, message: String) {
            log(Log.INFO, tag, message)
        }

        fun v(message: String) {
            vv(getGlobalTag(), message)
        }

        fun vv(tag: String, message: String) {
            log(Log.VERBOSE, tag, message)
        }

        fun w(message: String) {
            ww(getGlobalTag(), message)
        }

        fun ww(tag: String, message: String) {
            log(Log.WARN, tag, message)
        }

    }
}
