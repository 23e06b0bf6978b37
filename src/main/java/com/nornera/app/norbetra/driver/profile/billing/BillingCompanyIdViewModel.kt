/*
 * Looks up a company by its id and either opens the company edit screen with the fetched data or
 * reports that the id was not found. The lookup uses the driver's current country code,
 * lowercased. A non-null response is mapped to a DriverCompany and sent once as a UiAction. A null
 * response sets uiState to CompanyIdNotFound. The last enqueued call is kept so that onCleared can
 * cancel it.
 */
package com.nornera.app.norbetra.driver.profile.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.server.v3.ServerCallback
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import com.nornera.app.norbetra.driver.model.Driver
import com.norbetra.android.base.utils.SingleAction
import com.norbetra.android.drv_open_api.models.DriverCompany
import com.norbetra.android.drv_open_api.models.DriverCompanyAddress
import com.norbetra.api.client.NorbetraApi
import com.norbetra.api.model.value.CompanyDetail
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Call

class BillingCompanyIdViewModel @Inject constructor(
  private val api: NorbetraApi,
  private val driver: Driver,
  private val serverCallbackService: ServerCallbackService
) : ViewModel() {

  /**
   * Holds the most recently enqueued lookup, which onCleared cancels.
   */
  private var call: Call<CompanyDetail>? = null

  private val _uiState = MutableStateFlow<UiState?>(null)
  val uiState: StateFlow<UiState?> = _uiState

  private val _uiAction = SingleAction<BillingCompanyIdViewModel.UiAction>()
  val uiAction: Flow<BillingCompanyIdViewModel.UiAction> = _uiAction.actions

  internal fun loadCompanyDetail(companyId: String) {
    // Clears an earlier not-found state so it is not shown while the new lookup runs.
    _uiState.value = null
    // currentCountryCode must be non-null here or `!!` throws; a code such as "CZ" is sent as
    // "cz".
    val b2bCall = api.company(companyId, driver.currentCountryCode!!.lowercase())
    b2bCall.enqueue(serverCallbackService.getCallback(object : ServerCallback<CompanyDetail> {
      override fun onSuccess(response: CompanyDetail?) {
        if (response != null) {
          // The action is sent from viewModelScope, so the send is cancelled once the ViewModel is
          // cleared.
          viewModelScope.launch {
            _uiAction.send(UiAction.ShowEditCompanyWithData(response.toDriverCompany()))
          }
        } else {
          // The only case that sets a state is a null response body.
          _uiState.value = UiState.CompanyIdNotFound
        }
      }
    }, true))
    call = b2bCall
  }

  override fun onCleared() {
    call?.cancel()
  }

  /**
   * Null city, street and zip become empty strings, country is passed through unchanged, and
   * editable is always true.
   */
  private fun CompanyDetail.toDriverCompany(): DriverCompany = DriverCompany(
    editable = true,
    billingAddress = DriverCompanyAddress(
      city = address.city.orEmpty(),
      street = address.street.orEmpty(),
      zip = address.zip.orEmpty(),
      country = address.country,
    ),
    companyId = companyId,
    companyName = companyName,
    displayName = displayName,
    paysVAT = paysVAT,
    taxId = taxId,
  )

  sealed class UiState {
    object CompanyIdNotFound : UiState()
  }

  sealed class UiAction {
    class ShowEditCompanyWithData(val data: DriverCompany) : UiAction()
  }
}
