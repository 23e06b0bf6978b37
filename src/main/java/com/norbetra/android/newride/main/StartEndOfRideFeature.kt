/*
 * Runs the end-of-ride step for a ride. It first sets the inquiry-screen data stored under
 * "showEndOfRide" to not showable, then suspends while the end-of-ride flow runs with the ride id
 * and the configured company. The ride feature is closed only if that flow returns a result.
 */
package com.norbetra.android.newride.main

import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder
import com.norbetra.android.drv.end_of_ride.EndOfRideFeature
import com.norbetra.android.drv.ride_base.BaseRideComponent
import com.norbetra.android.newride.feature.RideFeature
import dagger.Reusable
import javax.inject.Inject

@Reusable
class StartEndOfRideFeature @Inject constructor(
    private val navigator: MainNavigator,
    private val baseRideComponent: BaseRideComponent,
    private val inputParams: RideFeature.InputParams,
    private val showInquiryScreenDataHolder: ShowInquiryScreenDataHolder
) {
    suspend operator fun invoke(rideId: String) {
        // This is done before the end-of-ride flow starts, so the flag is already false while that
        // flow runs.
        showInquiryScreenDataHolder.merge("showEndOfRide") {
            it.copy(
                canBeShown = false
            )
        }

        val result = EndOfRideFeature.start(
            inputParams = EndOfRideFeature.InputParams(
                rideId = rideId,
                driverCompany = inputParams.endOfRideConfig.company
            ),
            baseRideComponent = baseRideComponent,
            navigator = navigator
        )

        // A null result changes nothing more: the ride feature stays open and the logger ride
        // attribute stays set.
        result?.let {
            Logger.removeAttribute(RideFeature.DATADOG_RIDE_ATTRIBUTE)
            RideFeature.finish(RideFeature.OutputEvent.Completed)
        }
    }
}
