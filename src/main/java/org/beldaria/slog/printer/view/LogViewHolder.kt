/*
 * Holds an item view's tag and message text views; requireViewById throws if either id is missing
 * from the layout.
 */
package org.beldaria.slog.printer.view

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import org.beldaria.slog.R

internal class LogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tagView: TextView = ViewCompat.requireViewById(view, R.id.tag)
    val messageView: TextView = ViewCompat.requireViewById(view, R.id.message)
}
