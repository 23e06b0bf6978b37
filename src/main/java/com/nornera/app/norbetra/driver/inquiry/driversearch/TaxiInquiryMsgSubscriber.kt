/*
 * Receives taxi inquiry messages from the messaging layer and passes each TaxiInquiry straight to
 * DriverSearchInquiryService.receiveInquiry.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.drv_open_api.models.TaxiInquiry
import com.norbetra.android.infra.base.messaging.MessageSubscriber
import javax.inject.Inject

/**
 * The superclass gets the TaxiInquiry class and this notification type name, and one instance is
 * shared within DriverScope.
 */
@DriverScope
class TaxiInquiryMsgSubscriber @Inject constructor(
    private val inquireService: DriverSearchInquiryService
) : MessageSubscriber<TaxiInquiry>(
    TaxiInquiry::class,
    "com.norbetra.api.model.notification.DriverSearchTaxiInquiryMsg",
) {

    override fun processMessage(message: TaxiInquiry) = inquireService.receiveInquiry(message)
}
