/*
 * Hands the ride-started subscriber to the injected message queue when invoked, so incoming
 * ride-started messages reach it.
 */
package com.nornera.app.norbetra.driver.messaging

import com.norbetra.android.infra.base.messaging.MessageQueue
import dagger.Reusable
import javax.inject.Inject

@Reusable
class RegisterMessagesListenersUseCase @Inject constructor(
    private val publisher: MessageQueue,
    private val rideStarted: RideStartedMsgSubscriber
) {
    operator fun invoke() {
        publisher.add(
            rideStarted,
        )
    }
}
