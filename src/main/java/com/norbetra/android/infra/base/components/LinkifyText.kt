/*
 * Renders text with tappable links. The text is copied into a platform SpannableString, and
 * Linkify marks links there as URLSpans. Each span's range is then copied back into an
 * AnnotatedString as an underlined, colored style plus a string annotation that carries the URL.
 * On a tap, the annotation under the offset decides whether the URL is opened through an
 * ACTION_VIEW intent or the general click handler is called.
 */
package com.norbetra.android.infra.base.components

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.norbetra.android.infra.base.theme.AppTheme
import timber.log.Timber

/**
 * Tag shared by the annotations linkify writes and the lookup done on tap; both must use the same
 * value.
 */
private const val URL_TAG = "URL"

/**
 * Text whose links of the kinds in [linkMask] (flags of [Linkify], e.g. [Linkify.PHONE_NUMBERS])
 * are underlined and open their target (dialer, browser, mail) when tapped. A tap elsewhere calls
 * [onClick]. [text] may be an [AnnotatedString], whose styles are kept.
 */
@Composable
fun LinkifyText(
    text: CharSequence,
    linkMask: Int = Linkify.ALL,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.text16,
    textColor: Color = Color.Unspecified,
    linkColor: Color = AppTheme.colors.brandedText,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // Rebuilt only when the text, the mask or the link color changes, so Linkify's matching does
    // not run on every recomposition.
    val annotated = remember(text, linkMask, linkColor) { linkify(text, linkMask, linkColor) }
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = if (textColor == Color.Unspecified) style else style.copy(color = textColor),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    ) { offset ->
        val link = annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()
        // A tap on a link opens it and does not also call onClick. A tap on plain text while
        // onClick is null does nothing.
        if (link != null) {
            openLink(context, link.item)
        } else {
            onClick?.invoke()
        }
    }
}

private fun linkify(text: CharSequence, linkMask: Int, linkColor: Color): AnnotatedString {
    // An AnnotatedString input is kept as the base, so its styles survive. Any other CharSequence
    // keeps only its characters, and spans it carried are dropped.
    val base = text as? AnnotatedString ?: AnnotatedString(text.toString())
    val spannable = SpannableString(base.text)
    try {
        // Both catch blocks log and fall through. The spannable then has no URLSpans, so the
        // unchanged base is returned.
        Linkify.addLinks(spannable, linkMask)
    } catch (e: RuntimeException) {
        // Phone number matching needs the platform's number library; without it no links are
        // added and the text stays plain.
        Timber.w(e, "Linkify failed")
    } catch (e: LinkageError) {
        Timber.w(e, "Linkify unavailable")
    }
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    // With no links found, the base is returned as is rather than copied.
    if (spans.isEmpty()) return base
    return buildAnnotatedString {
        append(base)
        spans.forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline), start, end)
            addStringAnnotation(URL_TAG, span.url, start, end)
        }
    }
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity. If no app handles
 * the URI, the exception is logged and the tap has no effect.
 */
private fun openLink(context: Context, url: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No activity for %s", url)
    }
}
