/*
 * Attaches the four ride-message subscribers to the shared MessageQueue and detaches them again.
 * The subscribers are held as fields, so stop removes exactly the instances that start added.
 * start and stop are meant to be called as a pair. Calling stop without start, or start twice,
 * leaves the outcome to how MessageQueue handles unknown or duplicate entries.
 */
package com.norbetra.android.newride.messages

import com.norbetra.android.infra.base.messaging.MessageQueue
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.ridechanged.TaxiRideChangedMsgSubscriber
import com.norbetra.android.newride.routechanged.TaxiRouteChangedMsgSubscriber
import javax.inject.Inject

/**
 * Use case to register listener for [MessageQueue] messages
 */
@NewRideScope
class RegisterMessagesListenersUseCase @Inject constructor(
    private val publisher: MessageQueue,
    private val nextRideListener: NextRideCreatedMsgSubscriber,
    private val cancelledRideListener: RideCancelledMsgSubscriber,
    private val taxiRouteChangedMsgSubscriber: TaxiRouteChangedMsgSubscriber,
    private val taxiRideChangedMsgSubscriber: TaxiRideChangedMsgSubscriber,
) {
    fun start() {
        publisher.add(
            nextRideListener,
            cancelledRideListener,
            taxiRouteChangedMsgSubscriber,
            taxiRideChangedMsgSubscriber,
        )
    }

    fun stop() {
        publisher.remove(
            nextRideListener,
            cancelledRideListener,
            taxiRouteChangedMsgSubscriber,
            taxiRideChangedMsgSubscriber,
        )
    }
}
