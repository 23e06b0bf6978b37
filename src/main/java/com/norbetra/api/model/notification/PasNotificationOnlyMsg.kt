/*
 * Passenger push message with a free-form type, a push id, a non-null occurredAt and a
 * notification that defaults to null.
 */
package com.norbetra.api.model.notification

import java.time.Instant

data class PasNotificationOnlyMsg(
    val type: String,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null,
) : PasPushMsg() {
    /**
     * Each constant's value is the same as its own name. The type field is a plain String, so
     * nothing limits it to these values.
     */
    companion object {
        const val PAS_MARKETING_MESSAGE = "PAS_MARKETING_MESSAGE"
        const val PAS_DELIVERY_LEG_CANCELLED = "PAS_DELIVERY_LEG_CANCELLED"
        const val PAS_RIDE_RATING = "PAS_RIDE_RATING"
        const val PAS_RIDE_TIP_RATING = "PAS_RIDE_TIP_RATING"

        const val PAS_DELIVERY_RECIPIENT_ARRIVAL_STARTED = "PAS_DELIVERY_RECIPIENT_ARRIVAL_STARTED"
        /**
         * Each _WITH_CODE constant differs from its partner above only by that suffix.
         */
        const val PAS_DELIVERY_RECIPIENT_ARRIVAL_STARTED_WITH_CODE =
            "PAS_DELIVERY_RECIPIENT_ARRIVAL_STARTED_WITH_CODE"
        const val PAS_DELIVERY_RECIPIENT_FIRST_LEG_POB = "PAS_DELIVERY_RECIPIENT_FIRST_LEG_POB"
        const val PAS_DELIVERY_RECIPIENT_FIRST_LEG_POB_WITH_CODE =
            "PAS_DELIVERY_RECIPIENT_FIRST_LEG_POB_WITH_CODE"
        const val PAS_DELIVERY_RECIPIENT_POB = "PAS_DELIVERY_RECIPIENT_POB"
    }
}
