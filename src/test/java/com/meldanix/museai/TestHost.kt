/*
 * Shared helpers for the Robolectric tests: server() gives every test class the one server of the
 * run, starting it on the first call, and waitUntil lets a test wait for work on other threads
 * while the paused main looper keeps running. TokenColorShadow is a Robolectric shadow of
 * Color.parseColor for every colour string it is given.
 */
package com.meldanix.museai

import android.graphics.Color
import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

/**
 * The host for the tests and the start: the replacement server (stubs/backend) on 127.0.0.1, which the setting
 * `museai.server` points the app at; one server for the whole run, since the app's clients are singletons.
 */
object TestHost {
    fun server(): BackendServer {
        if (BackendServer.current() == null) {
            BackendServer.start(0)
            System.setProperty("museai.server", BackendServer.baseUrl())
        }
        return BackendServer.current()
    }

    /** Runs the main looper (and its delays) until [done], while the app's network threads work. */
    fun waitUntil(timeoutMillis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        // done is checked first, so a condition already true returns at once without idling; at
        // the deadline, check throws IllegalStateException with "timed out".
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The deadline counts wall-clock time, not looper time; the short sleep gives
            // background threads time between looper passes.
            Thread.sleep(10)
        }
    }
}

/**
 * Hidden colours reach Color.parseColor as the string decoder's tokens (stubs/strings/StringDecoder), which no
 * colour parser reads; in this host each token stands for an opaque colour made from it, as the decoder makes
 * each hidden string a token. Real colour strings parse as before.
 */
@Implements(Color::class)
class TokenColorShadow {
    companion object {
        @JvmStatic
        @Implementation
        fun parseColor(colorString: String): Int {
            if (colorString.startsWith("#")) {
                val value = colorString.substring(1).toLong(16)
                // #RRGGBB gets full alpha: "#FF0000" gives 0xFFFF0000, while "#80FF0000" keeps its
                // own alpha and gives 0x80FF0000.
                return if (colorString.length == 7) (value or 0xFF000000).toInt() else value.toInt()
            }
            // Masking with 0x7F7F7F keeps each channel at 0x7F or below, and one string always
            // gives the same colour.
            return 0xFF000000.toInt() or (colorString.hashCode() and 0x7F7F7F)
        }
    }
}
