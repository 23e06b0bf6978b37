/*
 * Collects a person's full name at a drop-off stop, validates it while typing and again on submit,
 * then uploads it as a proof-of-delivery document of type OTHER and moves on. Keystrokes go
 * through onNameChanged into uiState, and onSubmitClicked reads the name back from uiState.data,
 * so the value sent is the last one merged.
 */
package com.norbetra.android.drv.handover.pod

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv.handover.EndOfStopNavigator
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.ProofOfDeliveryDocument
import com.norbetra.android.drv_open_api.models.ProofOfDeliveryDocumentType
import javax.inject.Inject

class NameViewModel @Inject constructor(
    private val dropOff: DeliveryDropOff,
    private val api: RideControllerApi,
    private val apiProcessor: ApiProcessor,
    private val navigator: EndOfStopNavigator
) : ValidationViewModel() {

    /**
     * isNameValid starts as null, so untouched input can be told apart from input that failed
     * validation.
     */
    data class UiState(val name: String, val isNameValid: Boolean?, val title: Int)

    val uiState = ContentUiState(
        UiState("", null, dropOff.getPersonType().nameTitle)
    )

    fun onNameChanged(fullName: String) {
        checkAndMerge({ isNameValid(fullName) }) { isValid ->
            uiState.merge { it.copy(name = fullName, isNameValid = isValid) }
        }
    }

    override fun onSubmitClicked() {
        val name = uiState.data.name
        // An invalid name only marks the field invalid; nothing is uploaded and the stored name
        // stays unchanged.
        if (!isNameValid(name)) {
            uiState.merge { it.copy(isNameValid = false) }
        } else {
            apiProcessor.launch(viewModelScope, showProgressDialog = true) {
                api.uploadProofOfDeliveryDocument(
                    dropOff.id,
                    ProofOfDeliveryDocument(
                        holderName = uiState.data.name,
                        type = ProofOfDeliveryDocumentType.OTHER
                    )
                )
                // Navigation sits after the upload call in the same launched block, so it only
                // runs once that call returns.
                navigator.goNext()
            }
        }
    }
}
