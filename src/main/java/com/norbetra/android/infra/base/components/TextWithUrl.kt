/*
 * Renders link-styled text whose click opens the URL: the caller's style gets an underline added,
 * the color is the branded text color, and the click handler is chained after the caller's
 * modifier.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.infra.base.theme.AppTheme

/**
 * [text] shown as a link; tapping it opens [url] in the browser.
 */
@Composable
fun TextWithUrl(
    text: String,
    url: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.text16,
) {
    // The context is read here, during composition, because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Text(
        text = text,
        modifier = modifier.clickable { context.openUrl(url) },
        color = AppTheme.colors.brandedText,
        style = style.copy(textDecoration = TextDecoration.Underline),
    )
}
