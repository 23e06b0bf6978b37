/*
 * Handles ride-changed messages for the ride held by rideDataSource. A message for any other ride
 * id is logged as unlikely and dropped. Otherwise, processMessage brings the app to the foreground
 * if the message asks for it, reloads the ride, and then shows any attached notification.
 */
package com.norbetra.android.newride.ridechanged

import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.drv_open_api.models.RideChangedMsg
import com.norbetra.android.infra.base.messaging.MessageSubscriber
import com.norbetra.android.infra.base.notifications.NotificationUseCase
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.main.RideDataSource
import javax.inject.Inject

@NewRideScope
class TaxiRideChangedMsgSubscriber @Inject constructor(
    private val rideDataSource: RideDataSource,
    private val notificator: NotificationUseCase,
    private val moveAppToForeground: MoveAppToForegroundUseCase,
) : MessageSubscriber<RideChangedMsg>(RideChangedMsg::class) {

    override fun processMessage(message: RideChangedMsg) {
        if (rideDataSource.id != message.rideId) {
            Logger.unlikelyError(
                this::class,
                "rideId ${message.rideId} isn't same as currentRideId",
            )
            return
        }

        // The foreground move depends on the message flag here, whereas the route-changed
        // subscriber always brings the app forward.
        if (message.moveToForeground) {
            moveAppToForeground()
        }

        rideDataSource.loadRide(false)

        // A null notification skips this step, but the ride has still been reloaded.
        message.notification?.let { notification ->
            notificator.show(notification)
        }
    }
}
