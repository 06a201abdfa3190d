/*
 * Attaches and detaches a given RecyclerView in the root frame.
 */
package org.beldaria.slog.printer.view

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the log list floating over the lower third of the activity's content frame.
 */
class ViewPrinterProvider(private val rootView: FrameLayout, private val recyclerView: RecyclerView) {

    fun showFloatingView() {
        // If the list is already attached, there is nothing to do; adding a view that already has
        // a parent would throw.
        if (recyclerView.parent != null) return
        // A 2400-pixel-tall display gives an 800-pixel panel, pinned to the bottom.
        val height = rootView.resources.displayMetrics.heightPixels / 3
        recyclerView.setBackgroundColor(Color.parseColor("#99000000"))
        rootView.addView(
            recyclerView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM)
        )
    }

    fun closeFloatingView() {
        rootView.removeView(recyclerView)
    }
}
