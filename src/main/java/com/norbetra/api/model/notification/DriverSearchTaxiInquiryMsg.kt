/*
 * Push message pairing an inquiry with taxi order details, built on DrvPushMsg.
 */
package com.norbetra.api.model.notification

import com.norbetra.api.model.inquiry.Inquiry
import com.norbetra.api.model.inquiry.TaxiOrderInfo

/**
 * The notification defaults to null, while pushId must always be supplied.
 */
data class DriverSearchTaxiInquiryMsg(
    val inquiry: Inquiry,
    val taxiOrder: TaxiOrderInfo,

    override val pushId: String,
    override val notification: DrvNotification? = null

) : DrvPushMsg()
