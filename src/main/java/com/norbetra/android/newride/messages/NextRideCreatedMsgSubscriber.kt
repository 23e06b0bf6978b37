/*
 * Reacts to a NextRideCreatedMsg from the message queue by alerting the driver and recording the
 * upcoming ride. processMessage first shows a notification whose title is the next-ride string and
 * whose text is the first stop's place name. It then stores the ride in NextRideDataHolder and
 * passes a NextRideFragment for it to DialogScreenFlow, which shows it at once in place of any
 * dialog already on screen.
 */
package com.norbetra.android.newride.messages

import android.content.Context
import com.norbetra.android.drv_open_api.models.NextRideCreatedMsg
import com.norbetra.android.infra.base.messaging.MessageSubscriber
import com.norbetra.android.infra.base.notifications.NotificationUseCase
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.newride.R
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.navigation.DialogScreenFlow
import com.norbetra.android.newride.next_ride.NextRideDataHolder
import com.norbetra.android.newride.next_ride.NextRideFragment
import javax.inject.Inject

@NewRideScope
class NextRideCreatedMsgSubscriber @Inject constructor(
    private val nextRideDataHolder: NextRideDataHolder,
    private val notificationUseCase: NotificationUseCase,
    private val dialogScreenFlow: DialogScreenFlow,
    private val context: Context,
) : MessageSubscriber<NextRideCreatedMsg>(NextRideCreatedMsg::class) {

    override fun processMessage(message: NextRideCreatedMsg) {
        notificationUseCase.show(
            Notification(
                context.getString(R.string.next_ride_title),
                message.nextRide.firstStopPlaceName,
            )
        )
        // Storing the ride here is what lets RideCancelledMsgSubscriber match a later cancellation
        // to this ride by id and clear it.
        nextRideDataHolder.update(message.nextRide)
        dialogScreenFlow.showDialog(NextRideFragment.newInstance(message.nextRide))
    }
}
