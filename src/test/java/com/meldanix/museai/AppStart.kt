/*
 * Follows the app's own launch chain under Robolectric, for at most eight screens. Starting from
 * the package's launch intent, it builds and resumes each activity, runs the main looper, dumps
 * the visible view tree and optionally renders a PNG. It then moves on to whichever activity was
 * started next.
 */
package com.meldanix.museai

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration

/**
 * The start (README): launches the app as Android would, the Application from the manifest, then the launcher
 * activity, then each activity the app starts, with the replacement server (stubs/backend) on 127.0.0.1; prints what each screen shows and saves a PNG of it where
 * Robolectric can draw (native graphics: x86_64). Run by `bash tools/start.sh`, not by the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private val out = File("target/start").apply { mkdirs() }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The let discards server()'s value and prints the backend's base URL instead.
        println("replacement server: ${TestHost.server().let { backend.BackendServer.baseUrl() }}")
        println("application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        while (intent != null && step < 8) {
            // intent is a captured var, so the lambda cannot smart-cast it and needs !!; a class
            // that cannot be found ends the walk without failing.
            val cls = runCatching { Class.forName(intent.component!!.className).asSubclass(Activity::class.java) }
                .getOrElse { println("activity ${intent!!.component!!.className} is not in the build yet"); return }
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Ten idles of 500 ms advance five seconds of main-looper time, letting delayed posts
            // run before the screen is read.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
            step++
            show(activity, "$step-${cls.simpleName}")
            // The application is checked before the activity; each nextStartedActivity call
            // consumes the intent it returns, and null ends the loop.
            intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        }
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== screen $name: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        print(root, "  ")
        // Drawing needs native graphics and a laid-out window; otherwise only the text tree is
        // printed.
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE" && root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   png: ${File(out, "$name.png").absolutePath}")
        }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Ids of zero or below have no resource name, and ids not from resources throw on lookup,
        // so both print without a # name.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
