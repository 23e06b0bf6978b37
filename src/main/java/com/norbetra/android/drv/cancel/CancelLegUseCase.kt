/*
 * Builds a failure payload that matches the leg's type and attaches the optional comment, the
 * scaled base64 photo and the last known position. It sends the payload with cancelLeg and then
 * finishes the cancel feature according to the ride effect the server returns.
 */
package com.norbetra.android.drv.cancel

import android.graphics.Bitmap
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.basedrv.model.asBase64
import com.norbetra.android.basedrv.utils.toPosition
import com.norbetra.android.core.utils.scale
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.drv_open_api.models.DeliveryDepot
import com.norbetra.android.drv_open_api.models.DeliveryDepotFailure
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.DeliveryLegFailure
import com.norbetra.android.drv_open_api.models.DeliveryPickup
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegCancelRideEffect
import com.norbetra.android.drv_open_api.models.LegFinish
import com.norbetra.android.drv_open_api.models.PassengerDropOff
import com.norbetra.android.drv_open_api.models.PassengerPickup
import com.norbetra.android.drv_open_api.models.TaxiLegFailure
import javax.inject.Inject

/**
 * Limit passed to scale before the photo is encoded.
 */
private const val MAX_PIXELS = 1080

class CancelLegUseCase @Inject constructor(
    private val api: RideControllerApi,
    private val locationProvider: LocationProvider,
    inputParams: CancelFeature.InputParams
) {
    /**
     * Fixed at construction from the feature input, so every call cancels the same leg.
     */
    private val leg: Leg = inputParams.leg

    /**
     * Sends failure to the server and finishes the feature.
     */
    suspend fun executeAndFinish(reason: String, wholeRide: Boolean, comment: String? = null, photo: Bitmap? = null) {
        // scale photo down and encode it
        val photoBase64 = photo?.scale(MAX_PIXELS)?.asBase64()

        // Only delivery pickups and drop-offs carry wholeRide, so the flag is ignored for
        // passenger and depot legs. Any other leg type throws IllegalStateException before
        // anything is sent.
        val legFailure: LegFinish = when(leg) {
            is PassengerPickup, is PassengerDropOff -> {
                TaxiLegFailure(
                    reason = reason,
                    comment = comment,
                    photo = photoBase64
                )
            }
            is DeliveryPickup, is DeliveryDropOff -> {
                DeliveryLegFailure(
                    wholeRide = wholeRide,
                    reason = reason,
                    comment = comment,
                    photo = photoBase64
                )
            }
            is DeliveryDepot -> {
                DeliveryDepotFailure(
                    reason = reason,
                    comment = comment,
                    photo = photoBase64,
                )
            }
            else -> error("Not supported leg")
        }

        // Stays null when no last location is available; the payload is still sent.
        legFailure.position = locationProvider.getLastLocation()?.toPosition()

        val update = api.cancelLeg(leg.id, legFailure)
        // Any other ride effect leaves the feature open, so the caller remains on the current
        // screen.
        when (update.rideEffect) {

            // the whole ride is cancelled
            LegCancelRideEffect.RIDE_CANCELLED -> {
                // The whole ride is gone, so only the support-contact flag is passed on.
                CancelFeature.finishFeature(CancelFeature.OutputEvent.RideEnded(update.contactSupport))
            }

            // continue in the ride
            LegCancelRideEffect.RIDE_CONTINUES, LegCancelRideEffect.RIDE_FINISH_PENDING -> {
                CancelFeature.finishFeature(CancelFeature.OutputEvent.RideContinues(update.ride, update.contactSupport))
            }

            else -> {}
        }
    }

}
