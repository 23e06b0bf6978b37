/*
 * Shared base for inquiries that come from a driver search. It copies the id, creation time and
 * response time from the API inquiry when the object is built, and leaves driverSearchId and
 * notification to each subtype.
 */
package com.nornera.app.norbetra.driver.inquiry

import java.time.Duration
import java.time.Instant

sealed class DriverSearchInquiry(val inquiry: com.norbetra.android.drv_open_api.models.Inquiry) : Inquiry() {

    override val id: String = inquiry.id

    override val created: Instant = inquiry.createdAt

    override val responseTime: Duration = inquiry.responseTime

    override val inquiryData: com.norbetra.android.drv_open_api.models.Inquiry = inquiry
}
