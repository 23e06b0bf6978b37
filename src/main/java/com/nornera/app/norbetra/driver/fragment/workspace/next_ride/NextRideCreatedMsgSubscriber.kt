/*
 * Handles a next-ride-created message by alerting the driver and then storing the new ride in the
 * shared NextRideStateDataHolder, where RideCancelledMsgSubscriber later matches cancellations
 * against its id.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.next_ride

import com.nornera.app.norbetra.driver.notifications.DriverNotificator
import com.norbetra.android.base.sound.SoundService
import com.norbetra.android.drv.base.notifications.DriverSounds
import com.norbetra.android.drv_open_api.models.NextRideCreatedMsg
import com.norbetra.android.infra.base.messaging.MessageSubscriber

import dagger.Reusable

import javax.inject.Inject

@Reusable
class NextRideCreatedMsgSubscriber @Inject constructor(
    private val nextRideStateDataHolder: NextRideStateDataHolder,
    private val notificationUseCase: DriverNotificator,
    private val soundService: SoundService
) : MessageSubscriber<NextRideCreatedMsg>(NextRideCreatedMsg::class) {

    override fun processMessage(message: NextRideCreatedMsg) {
        // The notification is optional, so when it is null only the sound plays.
        message.notification?.apply { notificationUseCase.show(this) }
        soundService.playSound(DriverSounds.success)
        // Stores the overview as the current next-ride state, even when the overview itself is
        // null.
        nextRideStateDataHolder.update(NextRideState.Data(message.nextRide))
    }
}
