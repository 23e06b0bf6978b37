/*
 * Turns the current ride and the next-ride overview into one UiState for the address box. Two
 * coroutines in viewModelScope each collect one stream and store a copy of the state that changes
 * only their own fields, so values set by the other stream are kept. The ride stream picks the
 * address to show and the stop counter, and the next-ride stream fills nextRideOverview.
 * menuClicked only forwards a menu event to the output flow.
 */
package com.norbetra.android.newride.base

import androidx.lifecycle.viewModelScope
import com.norbetra.android.basedrv.model.address
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.NextRideOverview
import com.norbetra.android.drv_open_api.models.Ride
import com.norbetra.android.newride.api.activeLeg
import com.norbetra.android.newride.api.nextLeg
import com.norbetra.android.newride.di.OutputFlow
import com.norbetra.android.newride.feature.RideFeature
import com.norbetra.android.newride.main.RideDataSource
import com.norbetra.android.newride.next_ride.NextRideDataHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AddressBoxViewModel @Inject constructor(
    private val rideDataSource: RideDataSource,
    private val outputFlow: OutputFlow,
    nextRideDataHolder: NextRideDataHolder
) : LogViewModel() {

    /**
     * Starts with an empty address, no counter and no overview, and holds these until the first
     * emissions arrive.
     */
    private val _currentAddress = MutableStateFlow(UiState("", false, null, null))
    val currentAddress: StateFlow<UiState> = _currentAddress.asStateFlow()

    init {
        viewModelScope.launch {
            rideDataSource.currentRide.filterNotNull().collect { ride ->
                val currentLeg = ride.activeLeg
                    ?: return@collect
                val nextLeg = ride.nextLeg
                // At the destination of a leg that isn't a delivery drop-off, the next leg's address is shown
                val (isNextStop, showAddress) = if (nextLeg != null
                        && currentLeg.state == LegState.AT_DESTINATION
                        && currentLeg !is DeliveryDropOff
                ) {
                    true to nextLeg.address
                } else {
                    false to currentLeg.address
                }
                // Copying from the current value keeps nextRideOverview as the other collector
                // last set it.
                _currentAddress.value = currentAddress.value.copy(
                    address = showAddress,
                    showNextStop = isNextStop,
                    countOfStops = getCountOfStops(ride)
                )
            }
        }

        viewModelScope.launch {
            nextRideDataHolder.state.collect { nextRideOverview ->
                _currentAddress.value = currentAddress.value.copy(
                    nextRideOverview = nextRideOverview
                )
            }
        }
    }

    private fun getCountOfStops(ride: Ride): CountOfStops {
        // Position is one-based: if the current leg is the third of five legs, this gives 3. If no
        // leg id matches, indexOfFirst gives -1 and the result is 0.
        val current = ride.legs.indexOfFirst { it.id == ride.currentLegId } + 1
        val all = ride.legs.size
        return CountOfStops(current, all)
    }

    data class CountOfStops(
        val current: Int,
        val all: Int
    ) {
        /**
         * For current 3 and all 5 this yields "3/5".
         */
        fun formattedText(): String = "$current/$all"
    }

    fun menuClicked() {
        outputFlow.emit(RideFeature.OutputEvent.MenuClicked)
    }

    data class UiState(
        val address: String,
        val showNextStop: Boolean,
        val countOfStops: CountOfStops?,
        val nextRideOverview: NextRideOverview?,
    )

}
