/*
 * RecyclerView adapter that keeps log entries in an in-memory list that only grows, and binds each
 * entry to a row whose text color depends on the entry's level.
 */
package org.beldaria.slog.printer.view

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.beldaria.slog.R
import org.beldaria.slog.SLogBean

internal class SLogViewAdapter(private val layoutInflater: LayoutInflater) :
    RecyclerView.Adapter<LogViewHolder>() {
    private val list = ArrayList<SLogBean>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        val view = layoutInflater.inflate(R.layout.slog_item_log, parent, false)
        return LogViewHolder(view)
    }

    /**
     * Both views get the same color; the tag view shows the bean's flattened text and the message
     * view its raw log.
     */
    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        val log = list[position]
        val color = getHighLightColor(log.level)
        holder.tagView.setTextColor(color)
        holder.messageView.setTextColor(color)
        holder.tagView.text = log.flattened
        holder.messageView.text = log.log
    }


    /**
     * Any level not matched below, such as ASSERT, keeps this initial default color.
     */
    private fun getHighLightColor(level: Int): Int {
        var highlight = -0x100 // Yellow
        when (level) {
            Log.ERROR -> highlight = -0x449498 // Red
            Log.WARN -> highlight = -0x444ad7 // Yellow
            Log.INFO -> highlight = -0x9578a7 // Green
            Log.DEBUG -> highlight = -0x1 // White
            Log.VERBOSE -> highlight = -0x444445 // Grey
        }
        return highlight
    }

    /**
     * Only the newly appended last position is announced, so rows already bound are not rebound.
     */
    fun addLog(bean: SLogBean) {
        list.add(bean)
        notifyItemInserted(list.size - 1)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
