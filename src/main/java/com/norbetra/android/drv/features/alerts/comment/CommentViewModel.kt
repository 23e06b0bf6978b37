/*
 * Backs the alert comment screen: it loads the alert's comment parameters, creates a text Comment
 * and a photo ImagesDelegate only for the fields present, and republishes a UiModel after each
 * change. Sending validates both parts, then either submits them and navigates back or stores the
 * failed validity for display.
 */
package com.norbetra.android.drv.features.alerts.comment

import androidx.lifecycle.viewModelScope
import com.norbetra.android.basedrv.model.asBase64
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv.features.alerts.AlertsNavigator
import com.norbetra.android.drv.features.alerts.AlertsRepository
import com.norbetra.android.drv.features.alerts.comment.CommentScreenContract.UiModel
import com.norbetra.android.drv_open_api.models.AlertCommentPayload
import com.norbetra.android.drv_open_api.models.DriverAlertCommentInputFieldType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class CommentViewModel @AssistedInject constructor(
    @Assisted private val id: String,
    private val repository: AlertsRepository,
    private val navigator: AlertsNavigator,
) : LogViewModel(), CommentScreenContract {

    @AssistedFactory
    interface Factory {
        fun create(id: String): CommentViewModel
    }

    /**
     * These stay null until loading finishes, or for good when the alert lacks that input field.
     */
    private var comment: Comment? = null
    private var images: Images? = null

    override val uiState = ContentUiState(
        UiModel(
            comment = comment,
            images = images,
        )
    )

    init {
        viewModelScope.launch {
            // Throws inside the coroutine when the detail has no commentParams or inputFields.
            val params = repository.getDetail(id).commentParams!!

            comment = params.inputFields!!
                .firstOrNull { it.type == DriverAlertCommentInputFieldType.INPUT_TEXT }
                ?.let { Comment(it.required, "", true) }

            params.inputFields!!
                .firstOrNull { it.type == DriverAlertCommentInputFieldType.INPUT_PHOTOS }
                ?.let { ImagesDelegate(it.required) }
                ?.changes
                ?.let { changes ->
                    viewModelScope.launch {
                        changes.collect {
                            images = it
                            uiState.updateContent(UiModel(comment, images))
                        }
                    }
                }

            // Images may still be null here until the delegate first emits.
            uiState.updateContent(UiModel(comment, images))
        }
    }

    override fun onTextChanged(text: String) {
        // Assumes a text field was loaded; typing clears any earlier invalid mark.
        comment = comment!!.copy(text = text, valid = true)
        uiState.updateContent(UiModel(comment, images))
    }

    override fun onSendClicked() {
        // A missing part counts as valid: with no text field, null != false is true, and absent
        // images default to true.
        val isCommentValid = comment?.validate() != false
        val areImagesValid = images?.delegate?.validate() ?: true

        if (isCommentValid && areImagesValid) {
            uiState.load(viewModelScope) {
                repository.respondToAlert(
                    id,
                    AlertCommentPayload(
                        photos = images?.images?.map { it.asBase64() },
                        text = comment?.text,
                    )
                )
                navigator.back()
            }

        } else {
            // Only the failing parts are flagged; Images.copy returns the same instance when
            // validity is unchanged.
            comment = comment?.copy(valid = isCommentValid)
            images = images?.copy(areImagesValid)
            uiState.updateContent(UiModel(comment, images))
        }
    }
}
