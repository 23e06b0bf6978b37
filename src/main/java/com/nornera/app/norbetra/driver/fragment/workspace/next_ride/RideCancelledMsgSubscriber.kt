/*
 * Handles ride-cancelled messages by comparing the cancelled ride id with the next ride held in
 * NextRideStateDataHolder. On a match, it alerts the driver and marks the state Cancelled.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.next_ride

import com.nornera.app.norbetra.driver.notifications.DriverNotificator
import com.norbetra.android.base.sound.SoundService
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.drv.base.notifications.DriverSounds
import com.norbetra.android.drv_open_api.models.RideCancelledMsg
import com.norbetra.android.infra.base.messaging.MessageSubscriber

import dagger.Reusable

import javax.inject.Inject

@Reusable
class RideCancelledMsgSubscriber @Inject constructor(
    private val nextRideStateDataHolder: NextRideStateDataHolder,
    private val notificationUseCase: DriverNotificator,
    private val soundService: SoundService,
) : MessageSubscriber<RideCancelledMsg>(RideCancelledMsg::class) {

    override fun processMessage(message: RideCancelledMsg) {
        // Any state other than Data, including the initial null and Cancelled, becomes null here,
        // so the id compared below is null.
        val data = nextRideStateDataHolder.value as? NextRideState.Data
        // A cancellation for a different ride leaves the stored next ride unchanged and only logs
        // an error.
        if (data?.overview?.id == message.rideId) {
            soundService.playSound(DriverSounds.fail)
            message.notification?.apply { notificationUseCase.show(this) }
            nextRideStateDataHolder.update(NextRideState.Cancelled)
        } else {
            Logger.unlikelyError(this::class, "RideCancelledMsg for nonexistent nextRide")
        }
    }
}
