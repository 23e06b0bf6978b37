/*
 * Keeps the driver's desired-destination state in a StateFlow that callers observe. Loading,
 * server pushes, confirming and removing each replace the whole value rather than merging into it.
 * Every network call goes through apiProcessor.launch, and confirm and remove share handleResult,
 * which turns that call into a Boolean.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.drv_open_api.apis.DesiredDestinationControllerApi
import com.norbetra.android.drv_open_api.models.DesiredDestination
import com.norbetra.android.drv_open_api.models.DesiredDestinationState
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@DriverScope
class DesiredDestinationRepository @Inject constructor(
    private val api: DesiredDestinationControllerApi,
    private val apiProcessor: ApiProcessor,
) {
    /**
     * Starting value until the first load or push: zero duration, the creation time and 0 for the
     * third field.
     */
    private val _state = MutableStateFlow(
        DesiredDestinationState(
            Duration.ZERO,
            Instant.now(),
            0
        )
    )
    val state: StateFlow<DesiredDestinationState> = _state.asStateFlow()

    suspend fun loadData() {
        apiProcessor.launch {
            _state.value = api.getDesiredDestination()
        }
    }

    fun pushedReceived(desiredDestinationState: DesiredDestinationState) {
        // The push is stored without comparing it to the current value, so whichever write comes
        // last wins.
        _state.value = desiredDestinationState
    }

    suspend fun confirmTarget(desiredDestination: DesiredDestination): Boolean {
        return handleResult {
            api.setDesiredDestination(desiredDestination)
        }
    }

    suspend fun removeTarget(): Boolean {
        return handleResult {
            api.deleteDesiredDestination()
        }
    }

    // Returns true only when the API call completed and its state was stored.
    private suspend fun handleResult(apiCall: suspend () -> DesiredDestinationState): Boolean {
        // Stays false unless the launched block gets past the state assignment.
        var isSuccess = false
        apiProcessor.launch {
            _state.value = apiCall()
            // Set only after the new state is stored, so true means observers already see it.
            isSuccess = true
        }
        return isSuccess
    }
}
