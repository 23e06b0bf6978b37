/*
 * Links driver-search inquiry messages to the shared InquiryService and to the driver-search
 * server API. Each incoming delivery or taxi message is wrapped as an Inquiry and handed to
 * inquiryService. If the service reports it as received, an acknowledgement is launched in the
 * background. Otherwise the discard is logged to Datadog and to the event client. Accepting or
 * rejecting first updates inquiryService, then launches the matching server request in the
 * injected scope with inquiryRetryConfig.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.inquiry.DriverSearchDeliveryInquiry
import com.nornera.app.norbetra.driver.inquiry.DriverSearchTaxiInquiry
import com.nornera.app.norbetra.driver.inquiry.Inquiry
import com.nornera.app.norbetra.driver.inquiry.InquiryService
import com.nornera.app.norbetra.driver.inquiry.inquiryRetryConfig
import com.nornera.app.norbetra.driver.model.DrvEvent
import com.nornera.app.norbetra.driver.server.LogEventClient
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.drv_open_api.apis.DriverSearchInquiryControllerApi
import com.norbetra.android.drv_open_api.models.DeliveryInquiry
import com.norbetra.android.drv_open_api.models.DrvAcceptInquiryRequest
import com.norbetra.android.drv_open_api.models.DrvAckInquiryRequest
import com.norbetra.android.drv_open_api.models.DrvRejectInquiryRequest
import com.norbetra.android.drv_open_api.models.TaxiInquiry
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@DriverScope
class DriverSearchInquiryService @Inject constructor(
    private val driverSearchApi: DriverSearchInquiryControllerApi,
    private val apiProcessor: ApiProcessor,
    private val inquiryService: InquiryService,
    private val logEventClient: LogEventClient,
    private val scope: CoroutineScope
) {
    fun receiveInquiry(msg: DeliveryInquiry) {
        val inquiry: Inquiry = DriverSearchDeliveryInquiry(msg)
        logReceived(inquiryService.receiveInquiry(inquiry), inquiry)
    }

    fun receiveInquiry(msg: TaxiInquiry) {
        val inquiry: Inquiry = DriverSearchTaxiInquiry(msg)
        logReceived(inquiryService.receiveInquiry(inquiry), inquiry)
    }

    /**
     * inquiryReceived is the Boolean that inquiryService.receiveInquiry returned, so exactly one
     * of ack or discard-logging happens per incoming message.
     */
    private fun logReceived(inquiryReceived: Boolean, inquiry: Inquiry) {
        if (inquiryReceived) {
            // Of the three server calls here, only the ack passes skipListenerForGlobalError =
            // true; accept and reject keep the default.
            apiProcessor.launch(scope, skipListenerForGlobalError = true, retryConfig = inquiryRetryConfig) {
                driverSearchApi.ackInquiry(
                    DrvAckInquiryRequest(inquiry.driverSearchId, inquiry.id)
                )
            }
        } else {
            logDiscarded(inquiry)
        }
    }

    fun acceptInquiry(inquiry: Inquiry, bidId: String, arrivalTime: Duration) {
        // Local state is updated synchronously before the request is launched, so callers see the
        // acceptance immediately; nothing shown here reverts it if the request fails.
        inquiryService.inquiryAccepted(inquiry)
        apiProcessor.launch(scope, retryConfig = inquiryRetryConfig) {
            driverSearchApi.acceptInquiry(
                DrvAcceptInquiryRequest(arrivalTime, bidId, inquiry.id)
            )
        }
    }

    fun rejectInquiry(inquiry: Inquiry) {
        inquiryService.inquiryRejected(inquiry)
        apiProcessor.launch(scope, retryConfig = inquiryRetryConfig) {
            driverSearchApi.rejectInquiry(
                DrvRejectInquiryRequest(inquiry.id)
            )
        }
    }

    private fun logDiscarded(inquiry: com.nornera.app.norbetra.driver.inquiry.Inquiry) {
        Logger.datadog("InquiryDiscarded", "inquiryId=${inquiry.id}")
        // The search id is read null-safely from inquiryData, so the event may carry a null
        // searchId, unlike the ack, which uses inquiry.driverSearchId directly.
        val event = DrvEvent("INQUIRY_DISCARDED", searchId = inquiry.inquiryData?.driverSearchId)
        event.addParam("inquiryId", inquiry.id)
        logEventClient.logEvent(event)
    }
}
