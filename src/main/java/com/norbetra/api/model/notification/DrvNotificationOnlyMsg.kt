/*
 * Driver push message with a free-form string type and a push id; the notification defaults to
 * null, so a message can carry none.
 */
package com.norbetra.api.model.notification

data class DrvNotificationOnlyMsg(
    val type: String,
    override val pushId: String,
    override val notification: DrvNotification? = null,
) : DrvPushMsg() {
    companion object {
        const val DRV_DELIVERY_LEG_CANCELLED = "DRV_DELIVERY_LEG_CANCELLED"
        const val DRV_RIDE_TIP_RECEIVED = "DRV_RIDE_TIP_RECEIVED"
    }
}
