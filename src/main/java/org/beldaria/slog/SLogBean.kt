/*
 * Holds one log entry stamped with its creation time and renders the header line written above its
 * text.
 */
package org.beldaria.slog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One log entry: level (an android.util.Log level), tag and text.
 */
class SLogBean(val level: Int, val tag: String, val log: String) {

    val timeMillis = System.currentTimeMillis()

    // "time | level | tag", the line shown above the text
    val flattened: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(timeMillis)) +
                " | " + levelName() + " | " + tag

    /**
     * Maps the android.util.Log levels to one letter each; any other level shows as its number, so
     * Log.ASSERT (7) prints 7.
     */
    private fun levelName(): String {
        return when (level) {
            android.util.Log.VERBOSE -> "V"
            android.util.Log.DEBUG -> "D"
            android.util.Log.INFO -> "I"
            android.util.Log.WARN -> "W"
            android.util.Log.ERROR -> "E"
            else -> level.toString()
        }
    }
}
