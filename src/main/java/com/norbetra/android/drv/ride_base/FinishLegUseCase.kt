/*
 * Finishes a ride leg: stamps the request with the last known device position, sends it through
 * RideControllerApi and returns the resulting Ride.
 */
package com.norbetra.android.drv.ride_base

import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.basedrv.utils.toPosition
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.drv_open_api.models.LegFinish
import com.norbetra.android.drv_open_api.models.Ride
import dagger.Reusable
import javax.inject.Inject

@Reusable
class FinishLegUseCase @Inject constructor(
    private val locationProvider: LocationProvider,
    private val api: RideControllerApi
) {

    init {
        Logger.logcat("init: $this", this::class, 6)
    }

    suspend operator fun invoke(legId: String, details: LegFinish): Ride {
        // Overwrites any position already set on details, and leaves it null when no last location
        // is known.
        details.position = locationProvider.getLastLocation()?.toPosition()
        return api.finishLeg(legId, details)
    }
}
