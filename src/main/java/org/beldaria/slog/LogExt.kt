/*
 * Top-level shortcuts forwarding to SLog; String.logD logs its receiver as a debug message.
 */
package org.beldaria.slog

fun logD(msg: String) {
    SLog.d(msg)
}

fun logE(msg: String) {
    SLog.e(msg)
}

fun log2d(tag: String, msg: String) {
    SLog.dd(tag, msg)
}

// "...".logD(): same JVM signature as logD(msg), so it gets its own JVM name
@JvmName("logDExt")
fun String.logD() {
    SLog.d(this)
}
