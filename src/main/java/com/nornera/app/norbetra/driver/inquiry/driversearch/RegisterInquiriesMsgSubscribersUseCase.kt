/*
 * Adds the delivery and taxi inquiry subscribers to the injected MessageQueue in a single register
 * call.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import com.norbetra.android.infra.base.messaging.MessageQueue
import com.norbetra.android.infra.base.messaging.MessageSubscriber
import dagger.Reusable
import javax.inject.Inject

@Reusable
class RegisterInquiriesMsgSubscribersUseCase @Inject constructor(
    private val delivery: DeliveryInquiryMsgSubscriber,
    private val taxi: TaxiInquiryMsgSubscriber,
    private val publisher: MessageQueue
) {
    fun register() {
        // Both go into one array typed MessageSubscriber<*>, because each handles a different
        // message class.
        publisher.add(arrayOf<MessageSubscriber<*>>(delivery, taxi), true)
    }
}
