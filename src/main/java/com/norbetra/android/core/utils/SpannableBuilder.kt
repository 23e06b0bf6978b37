/*
 * Styling works on one SpannableString built from the text: each call adds a span to that same
 * object and returns the builder, so calls chain. Because build returns that object itself, a
 * later call still changes text that was already built or set on a view.
 */
package com.norbetra.android.core.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Styles parts of [text]. A part is found by its first occurrence; a part that doesn't occur is
 * left unstyled.
 */
class SpannableBuilder(private val text: String) {

    private val spannable = SpannableString(text)

    fun color(@ColorInt color: Int, part: String): SpannableBuilder = span(part) { ForegroundColorSpan(color) }

    fun bold(part: String): SpannableBuilder = span(part) { StyleSpan(Typeface.BOLD) }

    fun build(): CharSequence = spannable

    fun apply(textView: TextView) {
        textView.text = build()
    }

    private fun span(part: String, create: () -> Any): SpannableBuilder {
        val start = text.indexOf(part)
        // An empty part would match at index 0 with zero length, so it is skipped.
        if (start >= 0 && part.isNotEmpty()) {
            spannable.setSpan(create(), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }
}
