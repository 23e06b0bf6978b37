/*
 * Common contract for every inquiry type. It exposes identity, timing, the driver-search id, an
 * optional notification and the underlying API model.
 */
package com.nornera.app.norbetra.driver.inquiry

import com.norbetra.android.infra.base.notifications.NotificationData
import java.time.Duration
import java.time.Instant

sealed class Inquiry {

    abstract val id: String
    abstract val created: Instant
    abstract val responseTime: Duration
    abstract val driverSearchId: String
    abstract val notification: NotificationData?

    lateinit var displayStartAt: Instant

    abstract val inquiryData: com.norbetra.android.drv_open_api.models.Inquiry

}
