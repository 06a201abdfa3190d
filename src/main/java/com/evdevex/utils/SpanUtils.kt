/*
 * Turns every regex match in a text into a clickable span. Each span is drawn bold, in the given
 * colour and without underline, and a click reports the matched text to the callback.
 */
package com.evdevex.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

object SpanUtils {
    fun createClickableSpan(
        text: String,
        regex: Regex,
        @ColorInt color: Int,
        onClick: (tag: String) -> Unit
    ): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder(text)
        // findAll yields non-overlapping matches, so each span covers its own stretch of text.
        regex.findAll(text).forEach { item ->
                spanBuilder.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClick.invoke(item.value)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = color
                            ds.typeface = Typeface.DEFAULT_BOLD
                            ds.isUnderlineText = false
                        }
                    },
                    item.range.first,
                    item.range.last + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }
        return spanBuilder
    }
}
