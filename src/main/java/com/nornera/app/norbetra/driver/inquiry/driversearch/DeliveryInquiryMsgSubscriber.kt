/*
 * Forwards each incoming message of the named notification type, parsed as a DeliveryInquiry, to
 * the driver-search inquiry service.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.drv_open_api.models.DeliveryInquiry
import com.norbetra.android.infra.base.messaging.MessageSubscriber
import javax.inject.Inject

@DriverScope
class DeliveryInquiryMsgSubscriber @Inject constructor(
	private val inquireService: DriverSearchInquiryService,
) : MessageSubscriber<DeliveryInquiry>(
	DeliveryInquiry::class,
	"com.norbetra.api.model.notification.DriverSearchDeliveryInquiryMsg"
) {
	override fun processMessage(message: DeliveryInquiry) {
		// No filtering happens here; each parsed message goes straight to receiveInquiry.
		inquireService.receiveInquiry(message)
	}
}
