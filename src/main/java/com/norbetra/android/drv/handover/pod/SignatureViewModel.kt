/*
 * Drives the signature screen for one delivery drop-off. Its state starts with the hint shown, the
 * button disabled and a title taken from the drop-off's person type. Starting to sign hides the
 * hint and finishing a signature enables the button. Submit then turns the bitmap into Base64,
 * uploads it under the drop-off's id and moves on through the navigator.
 */
package com.norbetra.android.drv.handover.pod

import android.graphics.Bitmap

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope

import com.norbetra.android.basedrv.model.asBase64
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.blackWhite
import com.norbetra.android.core.utils.rotate
import com.norbetra.android.core.utils.scale
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv.handover.EndOfStopNavigator
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.drv_open_api.models.DeliveryDropOff

import javax.inject.Inject

class SignatureViewModel @Inject constructor(
    private val dropOff: DeliveryDropOff,
    private val apiProcessor: ApiProcessor,
    private val api: RideControllerApi,
    private val navigator: EndOfStopNavigator
) : LogViewModel() {

    /**
     * The title is fixed at construction, and afterwards only the hint and button flags change,
     * each through merge with a copy of the current state.
     */
    val uiState = ContentUiState(
        UiState(
            hintVisible = true,
            buttonEnabled = false,
            titleResId = dropOff.getPersonType().signatureTitle
        )
    )

    fun onStartSigning() {
        uiState.merge {
            it.copy(hintVisible = false)
        }
    }

    fun onSigned() {
        uiState.merge {
            it.copy(buttonEnabled = true)
        }
    }

    fun submit(bitmap: Bitmap, rotation: Int) {
        apiProcessor.launch(viewModelScope, true) {
            val scaledBitmap = bitmap.scale()
            val bwScaledBitmap = scaledBitmap.blackWhite().rotate(rotation)
            val encodedBase64 = bwScaledBitmap.asBase64()

            api.uploadSignature(dropOff.id, encodedBase64)
            // This runs only after uploadSignature returns, so an upload that throws never reaches
            // navigation.
            navigator.goNext()
        }
    }

    data class UiState(
        val hintVisible: Boolean,
        val buttonEnabled: Boolean,
        @StringRes val titleResId: Int
    )
}
