package com.evdevex.ext

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText

/**
 * OnTouchListener that makes the ScrollView work
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.setScrollEnableInLayout(){
    setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Stops the parent from intercepting, so a drag scrolls the text instead of the
            // surrounding ScrollView.
            view.parent.requestDisallowInterceptTouchEvent(true)
        }

        // Interception is handed back only when the text can scroll in either direction.
        if (event.action == MotionEvent.ACTION_UP) {
            // Allow ScrollView to intercept touch events once again.
            if (canScrollVertically(
                    view,
                    event
                )
            ) view.parent.requestDisallowInterceptTouchEvent(false)
        }

        // We do not consume the event, letting any parent layout take care of it.
        return@setOnTouchListener false
    }
}


/**
 * Limits the height to maxHeight dp and enables scrolling when the text is taller
 */
fun EditText.setScrollWithMaxHeight(maxHeight: Int) {

    // Example: maxHeight 100 at density 2 gives 200px; 10 lines of 30px (300px) clamp the height
    // to 200px and enable scrolling.
    val callback = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val lineCount = this@setScrollWithMaxHeight.lineCount
            val textHeight = lineCount * this@setScrollWithMaxHeight.lineHeight

            val maxPX = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, maxHeight.toFloat(), resources.displayMetrics
            )
                .toInt()
            if (textHeight > maxPX) {
                this@setScrollWithMaxHeight.setHeight(maxPX)
                this@setScrollWithMaxHeight.isVerticalScrollBarEnabled = true

                this@setScrollWithMaxHeight.setScrollEnableInLayout()
            } else {
                this@setScrollWithMaxHeight.setHeight(textHeight)
            }

            // Runs once, on the first layout only; later text changes do not resize the field.
            this@setScrollWithMaxHeight.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    this.viewTreeObserver.addOnGlobalLayoutListener(callback)
}

private fun canScrollVertically(view: View, event: MotionEvent): Boolean {
    // -1 checks scrolling up and 1 checks scrolling down.
    return view.canScrollVertically(-1) || view.canScrollVertically(1)
}
