/*
 * Builds a preview contract whose data flow holds a fixed number with the given view state and
 * whose callbacks do nothing, so the sheet can render without any screen logic.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.phoneverification

import com.nornera.app.norbetra.driver.fragment.workspace.phoneverification.PhoneVerificationScreenContract.PhoneVerificationData
import com.nornera.app.norbetra.driver.fragment.workspace.phoneverification.PhoneVerificationScreenContract.ViewState
import kotlinx.coroutines.flow.MutableStateFlow

internal fun previewContract(viewState: ViewState) = object : PhoneVerificationScreenContract {
    override val data: MutableStateFlow<PhoneVerificationData> = MutableStateFlow(
        PhoneVerificationData(phoneNumber = "+420123456789", viewState = viewState),
    )

    override fun onBack() {}
    override fun onEdit() {}
    override fun onContinue() {}
    override fun onConfirm(phone: String) {}
}
