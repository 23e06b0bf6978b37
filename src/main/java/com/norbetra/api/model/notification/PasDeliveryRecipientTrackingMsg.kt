/*
 * Passenger push message that adds a rideSharingUrl and narrows the base's nullable occurredAt to
 * a non-null Instant.
 */
package com.norbetra.api.model.notification

import java.time.Instant

data class PasDeliveryRecipientTrackingMsg(
    val rideSharingUrl: String,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null,
) : PasPushMsg()
