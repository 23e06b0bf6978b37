/*
 * Push payload identical in shape to InquiryExpiredMsg: inquiry and search ids, the overridden
 * pushId and a nullable notification.
 */
package com.norbetra.api.model

import com.norbetra.api.model.notification.DrvNotification
import com.norbetra.api.model.notification.DrvPushMsg

data class OfferRejectedMsg(

    val inquiryId: String,
    val searchId: String,

    override val pushId: String,
    override val notification: DrvNotification? = null

) : DrvPushMsg()
