/*
 * Defines what the alert detail screen reads and calls: a UI state holding the alert model and a
 * comment-click handler. Each comment entry carries a formatted date and time, an optional picture
 * count and optional text.
 */
package com.norbetra.android.drv.features.alerts.detail

import com.norbetra.android.core.wire.UiState

interface AlertDetailScreenContract {
    val uiState: UiState<UiModel>
    fun onCommentClicked()

    data class UiModel(
        val title: String,
        val body: String,
        val showButton: Boolean,
        val comments: List<CommentUiModel>?,
    )

    data class CommentUiModel(
        val date: String,
        val time: String,
        val pictures: Int?,
        val text: String?,
    )
}
