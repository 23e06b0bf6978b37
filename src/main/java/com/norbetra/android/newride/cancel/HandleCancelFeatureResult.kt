/*
 * Applies the outcome of a cancel flow. A continuing ride is written back to the ride data source.
 * An ended ride finishes the ride feature as a driver cancellation, carrying over the
 * contact-support flag.
 */
package com.norbetra.android.newride.cancel

import com.norbetra.android.drv.cancel.CancelFeature
import com.norbetra.android.drv_open_api.models.CancelType
import com.norbetra.android.newride.feature.RideFeature
import com.norbetra.android.newride.main.RideDataSource
import javax.inject.Inject

class HandleCancelFeatureResult @Inject constructor(
    private val rideDataSource: RideDataSource,
) {
    operator fun invoke(
        result: CancelFeature.OutputEvent,
        cancelDoneListener: (() -> Unit)? = null,
    ) {
        when (result) {
            is CancelFeature.OutputEvent.RideContinues -> {
                rideDataSource.updateRide(result.ride)
            }

            is CancelFeature.OutputEvent.RideEnded -> {
                RideFeature.finish(
                    terminalEvent = RideFeature.OutputEvent.Cancelled(result.contactSupport, CancelType.DRIVER)
                )
            }
        }
        // Runs after either branch, so callers are notified whether the ride continued or ended.
        cancelDoneListener?.invoke()
    }
}
