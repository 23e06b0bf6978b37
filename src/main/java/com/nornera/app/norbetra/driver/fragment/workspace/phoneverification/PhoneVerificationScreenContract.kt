package com.nornera.app.norbetra.driver.fragment.workspace.phoneverification

import com.norbetra.android.infra.base.components.ValidationInfo

import kotlinx.coroutines.flow.StateFlow

interface PhoneVerificationScreenContract {

    /**
     * Exposed as a StateFlow, so a new collector immediately receives the current phone number and
     * view state.
     */
    val data: StateFlow<PhoneVerificationData>

    data class PhoneVerificationData(
        val phoneNumber: String,
        val viewState: ViewState
    )

    fun onContinue() // Called when the initial verified state continue button is tapped
    fun onEdit()     // Called when the edit text button is tapped
    fun onConfirm(phone: String)  // Called when the confirm button is tapped after the new phone number was provided.
    fun onBack()     // Called when the back button is tapped

    /**
     * Confirm carries no data, and Edit carries a nullable ValidationInfo.
     */
    sealed interface ViewState {
        object Confirm : ViewState
        data class Edit(val validationInfo: ValidationInfo?) : ViewState
    }
}
