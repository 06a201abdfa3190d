/*
 * Appends each entry, its header line and then its text, to a daily file chosen by the entry's own
 * timestamp.
 */
package org.beldaria.slog.printer

import android.util.Log
import org.beldaria.slog.SLogBean
import org.beldaria.slog.SLogConfig
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends every log to one file a day, "yyyy-MM-dd.log", directly in the folder dir.
 */
class SLogFilePrinter(private val dir: String) : SLogPrinter {

    override fun printer(config: SLogConfig, level: Int, tag: String, content: String) {
        val bean = SLogBean(level, tag, content)
        val name = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(bean.timeMillis)) + ".log"
        // Locked on the printer so two threads cannot interleave writes; mkdirs recreates a
        // deleted folder, and a failed write is only reported to logcat.
        synchronized(this) {
            try {
                val folder = File(dir)
                folder.mkdirs()
                File(folder, name).appendText(bean.flattened + "\n" + bean.log + "\n")
            } catch (e: IOException) {
                Log.e(tag, "SLogFilePrinter: cannot write $dir/$name", e)
            }
        }
    }
}
