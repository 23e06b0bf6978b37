/*
 * Routes incoming push messages to driver handlers, choosing the path by whether the app's state
 * machine has started. While it runs, messages carrying an id first pass a duplicate check backed
 * by CallbacksPersistentQueue. They are then dispatched by type to pending offers, ride input
 * events, the desired destination repository or notifications, and unmatched types are dropped
 * silently. While stopped, only notification-only messages are handled and every other type is
 * logged as unsupported. Offer-rejected and inquiry-expired messages are both logged as events and
 * end in the same inquiryDown call.
 */
package com.nornera.app.norbetra.driver.server

import com.nornera.api.taxi.push.MyPositionMsg
import com.nornera.api.taxi.push.PushMsg
import com.nornera.app.norbetra.common.server.callback.CallbacksPersistentQueue
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.driver.DriverApp
import com.nornera.app.norbetra.driver.features.ride.RideInputEvents
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.DesiredDestinationRepository
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.inquiry.PendingOffersService
import com.nornera.app.norbetra.driver.model.DrvEvent
import com.nornera.app.norbetra.driver.notifications.DriverNotificator
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.drv_open_api.models.DesiredDestinationStateMsg
import com.norbetra.android.newride.feature.RideFeature
import com.norbetra.api.model.InquiryExpiredMsg
import com.norbetra.api.model.OfferRejectedMsg
import com.norbetra.api.model.notification.DrvNotification
import com.norbetra.api.model.notification.DrvNotificationOnlyMsg
import com.norbetra.api.model.notification.DrvPushMsg
import java.util.Locale
import javax.inject.Inject

@DriverScope
class DriverCallbacks @Inject constructor(
    private val driverNotificator: DriverNotificator,
    private val callbacksPersistentQueue: CallbacksPersistentQueue,
    private val logEventClient: LogEventClient,
    private val pendingOffersService: PendingOffersService,
    private val driverApp: DriverApp,
    private val rideInputEvents: RideInputEvents,
    private val desiredDestinationRepository: DesiredDestinationRepository
) {

    fun onMessage(message: Any) {
        Util.isOnline(driverApp)
        // The started state is read on every call, so the same message type can be handled before
        // start and ignored or logged after, or the reverse.
        if (driverApp.isStateMachineStarted()) {
            handleRunningAppMessage(message)
        } else {
            handleStoppedAppMessage(message)
        }
    }

    private fun handleRunningAppMessage(msg: Any) {
        if (!shouldProcessMsg(msg)) {
            return
        }
        when (msg) {
            is MyPositionMsg -> {
                handleClientPositionUpdate(msg)
            }
            is OfferRejectedMsg -> {
                handleOfferRejected(msg)
            }
            is InquiryExpiredMsg -> {
                handleInquiryExpired(msg)
            }
            is DrvNotificationOnlyMsg -> {
                handleNotificationOnlyMsg(msg)
            }
            is DesiredDestinationStateMsg -> {
                desiredDestinationRepository.pushedReceived(msg.state)
            }
        }
    }

    /**
     * This path skips the duplicate check, so ids of messages handled here are never added to the
     * persistent queue.
     */
    private fun handleStoppedAppMessage(msg: Any) {
        when (msg) {
            is DrvNotificationOnlyMsg -> {
                handleNotificationOnlyMsg(msg)
            }
            else -> Logger.warn("handleStoppedAppMessages - unsupported type") {
                msg.javaClass.simpleName
            }
        }
    }

    // Skips messages whose id was already seen, remembering new ids
    private fun shouldProcessMsg(message: Any?): Boolean {
        val msgId = getMessageId(message)
        // Types that are neither PushMsg nor DrvPushMsg have no id, so they cannot be deduplicated
        // and are always processed.
        if (msgId == null) {
            return true
        } else {
            if (callbacksPersistentQueue.contains(msgId)) {
                Logger.info("dumpingMsg", mapOf("pushId" to msgId, "reason" to "msg_is_duplicate"))
                return false
            }
            // The id is recorded before any handler runs, so a message whose handling throws is
            // still counted as seen and a redelivery is dropped.
            callbacksPersistentQueue.add(msgId)
            return true
        }
    }

    /**
     * Ids from PushMsg and DrvPushMsg share one queue, so an equal id from either type counts as a
     * duplicate of the other.
     */
    private fun getMessageId(message: Any?): String? {
        return when (message) {
            is PushMsg -> message.id
            is DrvPushMsg -> message.pushId
            else -> null
        }
    }

    private fun handleOfferRejected(offerRejectedMsg: OfferRejectedMsg) {
        // searchId goes into the event constructor, while inquiryId is attached as an extra
        // parameter.
        val event = DrvEvent("ORDER_DOWN_RECEIVED", searchId = offerRejectedMsg.searchId).apply {
            addParam("inquiryId", offerRejectedMsg.inquiryId)
        }
        logEventClient.logEvent(event)

        // The event is logged first, then the pending offer for this inquiry is taken down.
        pendingOffersService.inquiryDown(offerRejectedMsg.inquiryId)
    }

    private fun handleInquiryExpired(inquiryExpiredMsg: InquiryExpiredMsg) {
        val eventName = DrvEvent("INQUIRY_EXPIRED_RECEIVED", searchId = inquiryExpiredMsg.searchId)
        logEventClient.logEvent(eventName)
        Logger.datadog("InquiryExpired", "inquiryId=${inquiryExpiredMsg.inquiryId}")

        pendingOffersService.inquiryDown(inquiryExpiredMsg.inquiryId)
    }

    private fun handleClientPositionUpdate(push: MyPositionMsg) {
        val location = push.position.location
        // This mutates the pushed location in place with the device's default language, although
        // only lat and lon feed the LatLng.
        location.lang = Locale.getDefault().language
        val passengerLocation = LatLng(location.lat, location.lon)
        rideInputEvents.emit(RideFeature.InputEvent.PassengerPositionUpdate(passengerLocation))
    }

    private fun handleNotificationOnlyMsg(push: DrvNotificationOnlyMsg) {
        // A message with a null notification does nothing at all, including the ride reload for a
        // cancelled delivery leg.
        push.notification?.let { notification ->
            when (push.type) {
                "DRV_DELIVERY_LEG_CANCELLED" -> {
                    showNotification(notification)
                    // Besides showing the notice, a cancelled delivery leg triggers a reload of
                    // the current ride through the ride input events.
                    rideInputEvents.emit(RideFeature.InputEvent.ReloadCurrentRide(null))
                }
                "DRV_RIDE_TIP_RECEIVED" -> {
                    // Tip notifications use a dedicated notificator method instead of the generic
                    // message notification.
                    driverNotificator.showTipReceivedNotification(notification)
                }
                else -> {
                    showNotification(notification)
                }
            }
        }
    }

    private fun showNotification(notification: DrvNotification) {
        // A missing threadId is passed as an empty string, since the notificator takes a non-null
        // thread.
        driverNotificator.showMessageNotification(
            notification.threadId ?: "",
            notification.title,
            notification.body
        )
    }
}
