/*
 * Preview lambda that renders CommentScreen with a stub contract: it starts with an empty
 * PreviewComment and a preview image container, typing swaps in the text with no images, and
 * sending does nothing.
 */
package com.norbetra.android.drv.features.alerts.comment

import androidx.compose.runtime.Composable
import com.norbetra.android.core.wire.ContentUiState

internal val commentScreenPreview: @Composable () -> Unit = {
    val contract = object : CommentScreenContract {
        override val uiState = ContentUiState(
            CommentScreenContract.UiModel(
                PreviewComment("", null),
                PreviewImagesContainerContract(),
            )
        )

        override fun onTextChanged(text: String) {
            uiState.updateContent(CommentScreenContract.UiModel(PreviewComment(text, null), null))
        }

        override fun onSendClicked() {}
    }
    CommentScreen(contract, {})
}
