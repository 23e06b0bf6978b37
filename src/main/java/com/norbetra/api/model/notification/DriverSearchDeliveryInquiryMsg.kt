package com.norbetra.api.model.notification

import com.norbetra.api.model.inquiry.DeliveryOrderInfo
import com.norbetra.api.model.inquiry.Inquiry

/**
 * Push message.
 */
data class DriverSearchDeliveryInquiryMsg(
    val inquiry: Inquiry,
    val deliveryOrder: DeliveryOrderInfo,

    override val pushId: String,
    override val notification: DrvNotification? = null

) : DrvPushMsg()
