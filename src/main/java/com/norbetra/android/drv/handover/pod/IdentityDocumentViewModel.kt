/*
 * Collects an identity document (type, holder name, number) as proof of delivery for a drop-off,
 * checks fields as they are edited, and uploads the document on submit. Each edit writes its value
 * and validity into the shared ContentUiState through checkAndMerge. onSubmitClicked checks name
 * and number again from that state rather than relying on stored flags. A complete document is
 * sent for the drop-off's leg before moving to the next step. Otherwise only the three validity
 * flags change, so the screen can mark the bad fields.
 */
package com.norbetra.android.drv.handover.pod

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv.handover.EndOfStopNavigator
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.ProofOfDeliveryDocument
import com.norbetra.android.drv_open_api.models.ProofOfDeliveryDocumentType
import javax.inject.Inject

class IdentityDocumentViewModel @Inject constructor(
    private val dropOff: DeliveryDropOff,
    private val apiProcessor: ApiProcessor,
    private val api: RideControllerApi,
    private val navigator: EndOfStopNavigator,
) : ValidationViewModel() {

    /**
     * Validity flags start as null, meaning "not checked yet", which is kept apart from false.
     */
    val uiState = ContentUiState(
        UiState(
            title = dropOff.getPersonType().documentTitle,
            type = null,
            isTypeValid = null,
            name = "",
            isNameValid = null,
            number = "",
            isNumberValid = null
        )
    )

    fun setDocumentType(documentType: ProofOfDeliveryDocumentType) {
        // Choosing a type leaves isTypeValid unchanged; that flag is only recomputed on submit.
        uiState.merge {
            it.copy(type = documentType)
        }
    }

    fun onNameChanged(name: String) {
        checkAndMerge(
            validate = {
                isNameValid(name)
            },
            merge = { isNameValid ->
                uiState.merge {
                    // The text and its validity go into one copy, so the stored value and its flag
                    // always match.
                    it.copy(
                        name = name,
                        isNameValid = isNameValid
                    )
                }

            }
        )
    }

    fun onDocumentNumberChanged(documentNumber: String) {
        checkAndMerge(
            validate = {
                isDocumentNumberValid(documentNumber)
            },
            merge = { isNumberValid ->
                uiState.merge {
                    it.copy(
                        number = documentNumber,
                        isNumberValid = isNumberValid
                    )
                }
            }
        )
    }

    override fun onSubmitClicked() {
        val data = uiState.data
        val type = data.type
        val name = data.name
        val number = data.number

        // Checked again here because a field never edited still holds "" with a null flag.
        val isNameValid = isNameValid(name)
        val isDocumentNumberValid = isDocumentNumberValid(number)

        if (isNameValid && isDocumentNumberValid && type != null) {
            val apiDocument = ProofOfDeliveryDocument(
                holderName = name,
                type = type,
                number = number,
            )

            // goNext comes after the upload call in the block, so if the upload throws, navigation
            // does not happen.
            apiProcessor.launch(
                viewModelScope,
                true,
                block = {
                    api.uploadProofOfDeliveryDocument(
                        legId = dropOff.id,
                        proofOfDeliveryDocument = apiDocument
                    )

                    navigator.goNext()
                },
            )
        } else {
            // For example, with no type chosen but a valid name and number, only isTypeValid
            // becomes false.
            uiState.merge {
                it.copy(
                    isTypeValid = type != null,
                    isNameValid = isNameValid,
                    isNumberValid = isDocumentNumberValid
                )
            }
        }
    }

    data class UiState(
        @StringRes val title: Int,
        val type: ProofOfDeliveryDocumentType?,
        val isTypeValid: Boolean?,
        val name: String,
        val isNameValid: Boolean?,
        val number: String,
        val isNumberValid: Boolean?,
    )
}
