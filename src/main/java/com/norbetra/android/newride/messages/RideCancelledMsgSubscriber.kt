package com.norbetra.android.newride.messages

import com.norbetra.android.base.sound.SoundService
import com.norbetra.android.drv.base.notifications.DriverSounds
import com.norbetra.android.drv_open_api.models.RideCancelledMsg
import com.norbetra.android.infra.base.messaging.MessageSubscriber
import com.norbetra.android.infra.base.notifications.NotificationUseCase
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.feature.RideFeature
import com.norbetra.android.newride.main.RideDataSource
import com.norbetra.android.newride.next_ride.NextRideDataHolder
import javax.inject.Inject

@NewRideScope
class RideCancelledMsgSubscriber @Inject constructor(
    private val rideDataSource: RideDataSource,
    private val nextRideDataHolder: NextRideDataHolder,
    private val notificationUseCase: NotificationUseCase,
    private val soundService: SoundService,
) : MessageSubscriber<RideCancelledMsg>(RideCancelledMsg::class) {

    /**
     * Emit terminal event when the current ride is received cancelled,
     * or clear the upcoming ride and inform the driver when the next ride is cancelled
     */
    override fun processMessage(message: RideCancelledMsg) {
        // Play failure sound
        soundService.playSound(DriverSounds.fail)

        // Cancel currently active ride
        if (rideDataSource.id == message.rideId) {
            // A match on the current ride ends the ride, and the stored next ride is left as it
            // is.
            RideFeature.finish(RideFeature.OutputEvent.Cancelled(null, message.cancelledBy))
        } else {
            // next ride cancelled
            val nextRide = nextRideDataHolder.value
            // The fail sound plays for every cancellation. One that matches neither the current
            // ride nor the held next ride changes nothing else.
            if (nextRide?.id == message.rideId) {
                nextRideDataHolder.update(null)

                // The notification is optional in the message. Without one, the driver only hears
                // the sound.
                message.notification?.let(notificationUseCase::show)
            }
        }
    }
}
