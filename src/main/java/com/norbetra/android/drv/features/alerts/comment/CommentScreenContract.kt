/*
 * Lists what the comment screen reads and calls: a UiState of UiModel plus callbacks for text
 * edits and send taps.
 */
package com.norbetra.android.drv.features.alerts.comment

import com.norbetra.android.core.wire.UiState
import com.norbetra.android.infra.base.components.ValidationInfo

interface CommentScreenContract {

    /**
     * A null comment or images value hides that part of the screen.
     */
    class UiModel(val comment: Comment?, val images: ImagesContainerContract?) {

        interface Comment {

            val text: String

            val validationInfo: ValidationInfo?
        }
    }

    val uiState: UiState<UiModel>

    fun onTextChanged(text: String)

    fun onSendClicked()
}
