/*
 * Checks in one Robolectric test that the Application built from the manifest is what
 * MeldaNixMusic.getInstance returns, that logging has a file printer whose .log files under the
 * first external files directory hold a logged line, and that a value saved to the MMKV cache
 * reads back.
 */
package com.meldanix.museai

import com.evdevex.cache.getMMKVData
import com.evdevex.cache.saveMMKVData
import org.beldaria.slog.SLogManager
import org.beldaria.slog.logD
import org.beldaria.slog.printer.SLogFilePrinter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J1: the Application from the manifest starts the logger (with log files) and the cache. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun applicationStartsLoggerWithFilesAndCache() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, MeldaNixMusic.getInstance())

        logD("started")
        val printers = SLogManager.getSLogManager().getConfig().printerList
        assertTrue(printers.any { it is SLogFilePrinter })
        val logFiles = app.getExternalFilesDirs(null)[0].walk().filter { it.isFile && it.name.endsWith(".log") }.toList()
        assertTrue(logFiles.any { it.readText().contains("started") })

        "start_key".saveMMKVData(3)
        // 0 is only the default for a missing key, so reading 3 shows the write stored.
        assertEquals(3, "start_key".getMMKVData<Int>(0))
    }
}
