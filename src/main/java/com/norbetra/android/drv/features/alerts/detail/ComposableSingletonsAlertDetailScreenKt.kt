/*
 * Holds one composable lambda that renders Comment with commentPreviewData.
 */
package com.norbetra.android.drv.features.alerts.detail

import androidx.compose.runtime.Composable

@Suppress("unused")
internal object ComposableSingletonsAlertDetailScreenKt {
    val lambda_1: @Composable (() -> Unit) = {
        Comment(commentPreviewData)
    }
}
