/*
 * Handles route-changed messages for the current ride. Messages for another ride are logged and
 * dropped. Messages whose occurredAt is not later than the previous one are skipped. The rest
 * bring the app forward, reload the ride, show any notification, and swap any open
 * RouteChangedDialogFragment for one built from this message. lastChange is the only state kept
 * between calls.
 */
package com.norbetra.android.newride.routechanged

import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv_open_api.models.TaxiRouteChangedMsg
import com.norbetra.android.infra.base.messaging.MessageSubscriber
import com.norbetra.android.infra.base.notifications.NotificationUseCase
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.main.RideDataSource
import java.time.Instant
import javax.inject.Inject

@NewRideScope
class TaxiRouteChangedMsgSubscriber @Inject constructor(
    private val rideDataSource: RideDataSource,
    private val mainNavigator: MainNavigator,
    private val notificator: NotificationUseCase,
    private val moveAppToForeground: MoveAppToForegroundUseCase,
) : MessageSubscriber<TaxiRouteChangedMsg>(TaxiRouteChangedMsg::class) {

    /**
     * Null until the first message, and reset to null by any message without occurredAt.
     */
    private var lastChange: Instant? = null

    override fun processMessage(message: TaxiRouteChangedMsg) {
        if (rideDataSource.id != message.rideId) {
            Logger.unlikelyError(
                this::class,
                "rideId ${message.rideId} isn't same as currentRideId",
            )
            return
        }
        // Skips changes that are not newer than the last processed one
        val occurredAt = message.occurredAt
        val shouldProcessChange = when {
            // A message with no timestamp is always processed.
            occurredAt == null -> true
            // With lastChange null, the safe call yields null, which is not false, so the message
            // passes. With lastChange 10:00, a message at 10:05 passes, while one at 10:00 or
            // 09:59 is skipped.
            lastChange?.isBefore(occurredAt) != false -> true
            else -> false
        }
        // Stored before the skip check, so even a skipped older message replaces lastChange.
        lastChange = occurredAt
        if (!shouldProcessChange) {
            return
        }

        moveAppToForeground()
        rideDataSource.loadRide()

        message.notification?.let { notification ->
            notificator.show(notification)
        }

        // The new dialog is shown from the lambda given to hideDialog, which ties its display to
        // the navigator's handling of any existing dialog of this class.
        mainNavigator.hideDialog(RouteChangedDialogFragment::class) {
            mainNavigator.showDialog(RouteChangedDialogFragment.newInstance(message))
        }
    }
}
