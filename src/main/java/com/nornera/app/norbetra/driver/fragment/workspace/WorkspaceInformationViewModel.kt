/*
 * Turns collect-on-delivery availability info from the shared use case into a single banner state
 * for the workspace. On creation it asks the use case for a check only if no info is cached yet.
 * It then collects every non-null info value, maps it through getCorrectState and publishes the
 * result in state. A null state means no banner applies. clearCoDInfo hands off to the use case's
 * clear.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.features.cod_availibility.SetCollectOnDeliveryAvailabilityUseCase
import com.nornera.app.norbetra.driver.features.cod_availibility.SetCollectOnDeliveryAvailabilityUseCase.TomInvalidState
import com.nornera.app.norbetra.driver.model.Driver
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.drv.base.repository.DriverProfileRepository
import com.norbetra.android.drv_open_api.models.DriverGroup
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class WorkspaceInformationViewModel @Inject constructor(
    private val driver: Driver,
    private val profileRepository: DriverProfileRepository,
    private val ffHelper: FeatureFlagHelper,
    private val codAvailabilityUseCase: SetCollectOnDeliveryAvailabilityUseCase
) : LogViewModel() {

    /**
     * Holds null until the first non-null info has been mapped, and again whenever getCorrectState
     * returns null for newer info.
     */
    private val _state = MutableStateFlow<State?>(null)
    val state: StateFlow<State?> = _state.asStateFlow()

    init {
        // A cached info value skips the check, so a recreated view model reuses what the use case
        // already holds.
        if (codAvailabilityUseCase.info.value == null) {
            viewModelScope.launch {
                codAvailabilityUseCase.checkAvailability()
            }
        }

        val infoFlow = codAvailabilityUseCase.info
            .filterNotNull()
        viewModelScope.launch {
            // collectLatest drops handling of older info when newer info arrives; the mapping
            // itself is synchronous, so the latest info always decides the state.
            infoFlow.collectLatest {
                _state.value = getCorrectState(it)
            }
        }
    }

    fun clearCoDInfo() {
        codAvailabilityUseCase.clear()
    }

    /**
     * The checks run in order. A driver without collect-on-delivery gets null. An outdated Tom
     * version gets NewTom even if the login is also invalid; for example, recommended 120 against
     * current 110 gives NewTom. A null version code skips the version check. Only then does an
     * available Tom with an invalid state give LoginError, or unavailable info give
     * PaymentSuspended.
     */
    internal fun getCorrectState(info: SetCollectOnDeliveryAvailabilityUseCase.Info): State? {
        val versions = info.versions
        val tomVersion = versions.tom
        val currentVersion = tomVersion?.versionCode
        return when {
            driver.collectOnDelivery != true -> null
            (currentVersion != null && ffHelper.gpTomRecommendedVersion > currentVersion) -> State.NewTom
            versions.isTomAvailable -> {
                val invalidState = info.tomInvalidState
                if (invalidState != null) {
                    val resId = when (invalidState) {
                        TomInvalidState.NO_USER -> R.string.cod_info_login
                        TomInvalidState.INVALID_USER ->
                            if (profileRepository.profile.basicInfo.group == DriverGroup.TAXI) R.string.cod_info_external
                            else R.string.cod_info_login
                    }
                    // This returns from getCorrectState directly instead of yielding a value for
                    // the surrounding when.
                    return State.LoginError(resId)
                } else if (!info.isAvailable) {
                    State.PaymentSuspended
                } else null
            }
            else -> null
        }
    }

    interface State {
        data class LoginError(val textId: Int) : State
        data object NewTom : State
        data object PaymentSuspended : State
    }
}
