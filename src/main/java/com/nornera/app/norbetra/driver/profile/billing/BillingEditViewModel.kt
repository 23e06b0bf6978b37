/*
 * Sends a company update request to the repository and sends a one-shot UiAction with the company
 * that comes back. Only the success branch sends an action.
 */
package com.nornera.app.norbetra.driver.profile.billing

import androidx.lifecycle.viewModelScope
import com.norbetra.android.base.utils.SingleAction
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.drv.base.repository.DriverProfileRepository
import com.norbetra.android.drv_open_api.models.DriverCompany
import com.norbetra.android.drv_open_api.models.UpdateDriverCompanyRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class BillingEditViewModel @Inject constructor(
  private val driverProfileRepository: DriverProfileRepository
) : LogViewModel() {

  private val _uiAction = SingleAction<UiAction>()
  val uiAction: Flow<UiAction> = _uiAction.actions

  fun sendData(request: UpdateDriverCompanyRequest) {
    // Runs the repository call on the IO dispatcher within viewModelScope, so clearing the
    // ViewModel cancels it.
    viewModelScope.launch(Dispatchers.IO) {
      driverProfileRepository.updateDriverCompany(request).onSuccess {
        // Shows the company returned by the update, not the company from the request.
        _uiAction.send(UiAction.ShowInfoScreen(it.company))
      }
    }
  }

  sealed class UiAction {
    data class ShowInfoScreen(val companyDetail: DriverCompany) : UiAction()
  }
}
