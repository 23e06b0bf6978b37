package com.norbetra.android.infra.base.components

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows static HTML ([htmlText]) in a WebView with a transparent background, so the text sits on
 * the screen's own background. Scripts stay disabled.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun StaticWebViewCompose(
    htmlText: String,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                setBackgroundColor(Color.TRANSPARENT)
                settings.javaScriptEnabled = false
                isVerticalScrollBarEnabled = false
            }
        },
        update = { webView ->
            // Reloaded only when the text changes, so recompositions do not reset the page.
            if (webView.tag != htmlText) {
                webView.tag = htmlText
                webView.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null)
            }
        },
    )
}
