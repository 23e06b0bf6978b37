/*
 * Push payload carrying inquiry and search ids; it supplies DrvPushMsg's pushId and an optional
 * notification that defaults to null.
 */
package com.norbetra.api.model

import com.norbetra.api.model.notification.DrvNotification
import com.norbetra.api.model.notification.DrvPushMsg

data class InquiryExpiredMsg(

    val inquiryId: String,
    val searchId: String,

    override val pushId: String,
    override val notification: DrvNotification? = null

) : DrvPushMsg()
