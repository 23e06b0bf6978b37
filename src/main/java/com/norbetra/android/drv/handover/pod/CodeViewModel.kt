/*
 * Drives the proof-of-delivery code screen. It builds its state once from the drop-off and checks
 * the entered code with the server for that drop-off. On an OK result the end-of-stop navigator
 * moves on, and when the driver lacks the code it goes to the code screen's alternative.
 */
package com.norbetra.android.drv.handover.pod

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv.handover.EndOfStopNavigator
import com.norbetra.android.drv.handover.PoDScreen
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.drv_open_api.models.CodeVerificationRequest
import com.norbetra.android.drv_open_api.models.CodeVerificationResult
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.VerificationCodeParams
import javax.inject.Inject

internal class CodeViewModel @Inject constructor(
    private val dropOff: DeliveryDropOff,
    private val navigator: EndOfStopNavigator,
    private val apiProcessor: ApiProcessor,
    private val api: RideControllerApi,
) : LogViewModel() {

    data class UiState(
        val verificationCodeParams: VerificationCodeParams,
        val personType: PersonType,
        val isError: Boolean
    )

    /**
     * The drop-off must carry a proof specification with verification code params, or construction
     * throws, and isError starts false.
     */
    val uiState = dropOff.let {
        ContentUiState(
            UiState(
                verificationCodeParams = it.details.proofSpecification!!.verificationCodeParams!!,
                personType = it.getPersonType(),
                isError = false,
            )
        )
    }

    fun doesNotKnowCode() {
        // Valid only while the current screen is a CodeScreen, because otherwise the cast throws.
        navigator.go((navigator.currentScreen as PoDScreen.CodeScreen).alternativeScreen)
    }

    fun verifyCode(code: String) {
        // Cleared before each attempt so a stale error stays hidden while the new request runs.
        uiState.merge { it.copy(isError = false) }
        apiProcessor.launch(viewModelScope, showProgressDialog = true) {
            val response = api.verifyCode(
                dropOff.id,
                CodeVerificationRequest(code)
            )
            // Any result other than OK, not only a failed one, marks the code as wrong.
            if (response.result == CodeVerificationResult.OK) {
                navigator.goNext()
            } else {
                uiState.merge { it.copy(isError = true) }
            }
        }

    }

}
