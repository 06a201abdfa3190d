/*
 * With frames logger, logger, app, app and maxDepth 1, only the first app frame remains.
 */
package org.beldaria.slog.utils

/**
 * Drops the leading frames of ignorePackage (the logger itself) and keeps at most maxDepth frames.
 */
fun Array<StackTraceElement>.getCroppedRealStackTrace(maxDepth: Int, ignorePackage: String): Array<StackTraceElement> {
    return dropWhile { it.className.startsWith(ignorePackage) }.take(maxDepth).toTypedArray()
}
