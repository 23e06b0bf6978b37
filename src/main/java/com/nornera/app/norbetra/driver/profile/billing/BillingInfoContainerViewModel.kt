/*
 * Decides which billing screen to show first, from whether the driver's company already has a
 * billing address.
 */
package com.nornera.app.norbetra.driver.profile.billing

import androidx.lifecycle.ViewModel
import com.norbetra.android.drv_open_api.models.DriverCompany
import javax.inject.Inject

class BillingInfoContainerViewModel @Inject constructor() : ViewModel() {

    sealed class UiAction {
        object ShowCompanyIdScreen : UiAction()
        data class ShowInfoScreen(val companyDetail: DriverCompany) : UiAction()
    }

    // A company with a billing address already has its info filled in
    fun whereToGo(company: DriverCompany): UiAction {
        // A company with a null billingAddress goes to ID entry; otherwise the whole company is
        // carried to the info screen.
        return if (company.billingAddress != null) {
            UiAction.ShowInfoScreen(company)
        } else {
            UiAction.ShowCompanyIdScreen
        }
    }
}
