/*
 * Wraps a taxi inquiry from the API as a driver-search inquiry. The notification channel depends
 * on whether the order asks for a special sound, and the icon is always the hail-riding one.
 */
package com.nornera.app.norbetra.driver.inquiry

import com.nornera.app.norbetra.driver.R
import com.norbetra.android.drv.base.notifications.NotificationChannel
import com.norbetra.android.drv_open_api.models.TaxiInquiry
import com.norbetra.android.infra.base.notifications.NotificationData
import com.norbetra.android.infra.base.notifications.toData

data class DriverSearchTaxiInquiry(
    val data: TaxiInquiry,
) : DriverSearchInquiry(data.inquiry) {

    override val notification: NotificationData?
        get() {
            // specialSound true routes the notification to INQUIRY_SPECIAL, and false routes it to
            // INQUIRY.
            val channel = when {
                data.taxiOrder.specialSound -> NotificationChannel.INQUIRY_SPECIAL
                else -> NotificationChannel.INQUIRY
            }
            // This returns null when the API inquiry carries no notification.
            return data.notification?.toData(
                channel,
                R.drawable.ic_hail_riding
            )
        }

    override val driverSearchId: String
        get() = data.inquiry.driverSearchId

}
