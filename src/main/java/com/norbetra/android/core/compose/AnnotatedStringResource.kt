/*
 * Turns a string resource with inline style spans into a Compose AnnotatedString:
 * annotatedStringResource loads the text, and toAnnotatedString copies the characters and
 * reapplies each bold, italic, underline or colour span over the same range.
 */
package com.norbetra.android.core.compose

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Loads a styled string resource (with <b>, <i>, <u> or <font color> markup) and keeps its
 * styling as an [AnnotatedString]. Unsupported spans are dropped, the text is kept.
 */
@Composable
fun annotatedStringResource(@StringRes id: Int): AnnotatedString {
    val resources = LocalContext.current.resources
    val text = resources.getText(id)
    // The conversion is cached and reruns only when the loaded text differs from the previous one.
    return remember(text) { text.toAnnotatedString() }
}

private fun CharSequence.toAnnotatedString(): AnnotatedString {
    // Text that carries no spans becomes an unstyled AnnotatedString.
    if (this !is Spanned) return AnnotatedString(toString())
    val spanned = this
    return buildAnnotatedString {
        append(spanned.toString())
        // The whole text is appended first, starting at 0, so each span's start and end index the
        // same characters here unchanged.
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            val style = when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                    Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    else -> null
                }
                is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
                else -> null
            }
            // Other span types and StyleSpan styles such as NORMAL give null and are skipped, so
            // their text stays unstyled.
            if (style != null) addStyle(style, start, end)
        }
    }
}
