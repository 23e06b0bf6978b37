/*
 * Wraps a delivery inquiry from the API as a driver-search inquiry and builds its notification. It
 * uses a multi-stop icon when the order has more than one drop-off and always uses the special
 * inquiry channel.
 */
package com.nornera.app.norbetra.driver.inquiry

import com.nornera.app.norbetra.driver.R
import com.norbetra.android.drv.base.notifications.NotificationChannel
import com.norbetra.android.drv_open_api.models.DeliveryInquiry
import com.norbetra.android.infra.base.notifications.NotificationData
import com.norbetra.android.infra.base.notifications.toData

data class DriverSearchDeliveryInquiry(
    val data: DeliveryInquiry,
) : DriverSearchInquiry(data.inquiry) {

    override val driverSearchId: String
        get() = data.inquiry.driverSearchId

    override val notification: NotificationData?
        get() {
            // For example, dropOffCount 3 selects the multiple-stops icon, while 1 (or 0) selects
            // the single delivery icon.
            val icon = if (data.deliveryOrder.dropOffCount > 1) {
                R.drawable.ic_multiple_stops
            } else {
                R.drawable.ic_delivery_icon
            }
            // This returns null when the API inquiry has no notification.
            return data.notification?.toData(
                NotificationChannel.INQUIRY_SPECIAL,
                icon
            )
        }
}
