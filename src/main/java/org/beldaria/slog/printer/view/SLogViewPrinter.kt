/*
 * Log printer that shows entries in a view over the activity. At construction it builds a
 * RecyclerView with a vertical linear layout and the adapter, then passes it with the activity's
 * content frame to ViewPrinterProvider for display. Each printer call wraps the content every
 * config.maxSize characters, appends it as one entry and scrolls to the newest row.
 */
package org.beldaria.slog.printer.view

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.beldaria.slog.SLogBean
import org.beldaria.slog.SLogConfig
import org.beldaria.slog.printer.SLogPrinter

class SLogViewPrinter internal constructor(activity: Activity, val tag: String) : SLogPrinter {

    private val viewAdapter: SLogViewAdapter
    private val linearLayoutManager: LinearLayoutManager
    private val recyclerView: RecyclerView
    var viewPrinterProvider: ViewPrinterProvider
        private set
    private val rootView: FrameLayout

    init {
        val layoutInflater = activity.layoutInflater
        viewAdapter = SLogViewAdapter(layoutInflater)
        rootView = activity.findViewById(android.R.id.content)
        recyclerView = RecyclerView(activity)
        linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = viewAdapter
        //悬浮在activity上面的控他control
        viewPrinterProvider = ViewPrinterProvider(rootView, recyclerView)
    }

    private fun printLog(level: Int, tag: String, log: String) {
        val bean = SLogBean(level, tag, log)
        viewAdapter.addLog(bean)
        // 滚动到底部
        recyclerView.scrollToPosition(viewAdapter.itemCount - 1)
    }


    override fun printer(config: SLogConfig, level: Int, tag: String, content: String) {
        // Integer division gives the number of full-width segments: with maxSize 100, a
        // 250-character content gives seg 2, and content shorter than maxSize gives 0 and is
        // printed unchanged; a maxSize of zero throws ArithmeticException here.
        val seg = content.length / config.maxSize
        if (seg <= 0) {
            printLog(level, tag, content)
        } else {
            val sb = StringBuilder()
            var cursor = 0
            for (j in 0 until seg) {
                val currEnd = cursor + config.maxSize
                // Each full segment is followed by a newline, so with maxSize 100 the slices 0–100
                // and 100–200 each end in a line break.
                val s = content.substring(cursor, currEnd)
                sb.append(s)
                sb.append("\n")
                cursor += config.maxSize
            }
            // This is false when the length is an exact multiple of maxSize, so 200 characters
            // with maxSize 100 yield text ending in a newline; otherwise the remainder, such as
            // the last 50 of 250, is added without one.
            if (cursor != content.length) {
                val s = content.substring(cursor, content.length)
                sb.append(s)
            }
            // All segments go out as one entry, so a single row holds the whole wrapped text.
            printLog(level, tag, sb.toString())
        }
    }
}
