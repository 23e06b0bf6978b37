/*
 * Sends the payment request for the active ride and exposes payment results that arrive through
 * the message queue. The subscriber is registered lazily, on the first call to state() or invoke,
 * and stays registered until unsubscribe. Results for other rides are logged and dropped, while
 * matching results replace the state flow's value, which starts as null until a result arrives.
 */
package com.norbetra.android.drv.end_of_ride.data

import com.norbetra.android.core.logger.Logger
import com.norbetra.android.drv.end_of_ride.EndOfRideFeature
import com.norbetra.android.drv.end_of_ride.EndOfRideScope
import com.norbetra.android.drv.end_of_ride.screens.PaymentViewModel
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi
import com.norbetra.android.drv_open_api.models.FinishingEndOfRideInfo
import com.norbetra.android.drv_open_api.models.RidePaymentRequest
import com.norbetra.android.drv_open_api.models.RidePaymentResultMsg
import com.norbetra.android.infra.base.messaging.MessageQueue
import com.norbetra.android.infra.base.messaging.MessageSubscriber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@EndOfRideScope
class DefaultPayRideUseCase @Inject constructor(
    private val inputParams: EndOfRideFeature.InputParams,
    private val publisher: MessageQueue,
    private val api: EndOfRideControllerApi,
) : PayRideUseCase {

    /**
     * Stops the same subscriber from being added to the queue twice when both state() and invoke
     * are called.
     */
    private var isSubscribed: Boolean = false
    private val state: MutableStateFlow<RidePaymentResultMsg?> = MutableStateFlow(null)

    private val subscriber = object : MessageSubscriber<RidePaymentResultMsg>(RidePaymentResultMsg::class) {
        override fun processMessage(message: RidePaymentResultMsg) {
            val currentRideId = inputParams.rideId
            // A message whose rideId differs from this feature's input rideId leaves the state
            // unchanged.
            if (message.rideId != currentRideId) {
                Logger.unlikelyError(PaymentViewModel::class, "currentRideId: $currentRideId")
                return
            }
            state.value = message
        }
    }

    override fun state(): Flow<RidePaymentResultMsg?> {
        subscribe()
        return state.asStateFlow()
    }

    override suspend fun invoke(request: RidePaymentRequest): FinishingEndOfRideInfo {
        subscribe()
        // Because the subscription happens before the request, a result message that arrives while
        // payActiveRide is still in flight is caught.
        return api.payActiveRide(request)
    }

    private fun subscribe() {
        if (isSubscribed) return
        isSubscribed = true
        publisher.add(subscriber)
    }

    /**
     * Clears the flag so that a later state() or invoke registers again; the last result stays in
     * state.
     */
    override fun unsubscribe() {
        isSubscribed = false
        publisher.remove(subscriber)
    }
}
