/*
 * Reference-counts callers so that both next-ride subscribers stay on the message queue until the
 * last registered caller unregisters.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.next_ride

import com.norbetra.android.infra.base.messaging.MessageQueue

import dagger.Reusable

import javax.inject.Inject

@Reusable
class NextRideListenersUseCase @Inject constructor(
    private val next: NextRideCreatedMsgSubscriber,
    private val cancel: RideCancelledMsgSubscriber,
    private val messageQueue: MessageQueue
) {
    /**
     * Holds the number of register calls not yet matched by an unregister.
     */
    private var count = 0

    fun register() {
        count++
        messageQueue.add(
            next, cancel
        )
    }

    fun unregister() {
        count--
        if (count == 0) {
            messageQueue.remove(
                next, cancel
            )
        }
    }
}
