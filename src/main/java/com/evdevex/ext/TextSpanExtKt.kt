/*
 * Underlines the whole current text of a TextView.
 */
package com.evdevex.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.TextView

fun TextView.underline(){
    val builder = SpannableString(text)
    // The span runs from 0 to length, so empty text gets an empty span.
    builder.setSpan(
        UnderlineSpan(), 0, builder.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(builder)
}
