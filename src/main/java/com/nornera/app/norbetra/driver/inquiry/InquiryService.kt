/*
 * Keeps at most one ride inquiry on screen through the currentInquiry state flow, and a
 * notification that follows that flow. If the inquiry screen can't be shown, receiveInquiry parks
 * the inquiry in pausedInquiry, and a collector on the screen holder replays it once canBeShown
 * turns true. Showing an inquiry starts a timeout job. When the timer fires, the inquiry is
 * dropped and the server is told it was ignored. Accept and reject cancel the timer through
 * resolve, and both stop the watchdog.
 */
package com.nornera.app.norbetra.driver.inquiry

import com.nornera.app.norbetra.common.util.DispatcherProvider
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.notifications.DriverNotificator
import com.nornera.app.norbetra.driver.watchdog.WatchdogService
import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder
import com.norbetra.android.drv_open_api.apis.DriverSearchInquiryControllerApi
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.drv_open_api.models.DrvIgnoreInquiryRequest
import com.norbetra.android.drv_open_api.models.OrderIntoRide
import com.norbetra.android.infra.core.time.ServerTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@DriverScope
class InquiryService @Inject constructor(
    private val watchdogService: WatchdogService,
    private val pendingOffersService: PendingOffersService,
    private val serverTime: ServerTime,
    private val dispatchers: DispatcherProvider,
    private val apiProcessor: ApiProcessor,
    private val rideApi: RideControllerApi,
    private val notificator: DriverNotificator,
    private val moveAppToForegroundUseCase: MoveAppToForegroundUseCase,
    private val showInquiryScreenDataHolder: ShowInquiryScreenDataHolder,
    private val driverSearchApi: DriverSearchInquiryControllerApi,
) {
    /**
     * Holds only one inquiry. A second inquiry that arrives while the screen still can't be shown
     * replaces the first.
     */
    private var pausedInquiry: Inquiry? = null
    private var timeoutJob: Job? = null

    val currentInquiry = MutableStateFlow<Inquiry?>(null)

    private val scope = CoroutineScope(dispatchers.default)

    init {
        scope.launch {
            showInquiryScreenDataHolder.state.collect {
                if (it.canBeShown) {
                    // The field is cleared before the replay, so if the screen is blocked again,
                    // receiveInquiry can park the inquiry anew.
                    pausedInquiry?.let { pausedInquiry ->
                        this@InquiryService.pausedInquiry = null
                        receiveInquiry(pausedInquiry)
                    }
                }
            }
        }

        scope.launch {
            // Ties the notification to the flow. Null cancels it, and an inquiry without a
            // notification shows nothing. repeatSound is read when each value is emitted.
            currentInquiry.collect { inquiry ->
                if (inquiry == null) {
                    notificator.cancelNotification(INQUIRY_NOTIFICATION_ID)
                } else {
                    inquiry.notification?.let {
                        notificator.showNotification(
                            INQUIRY_NOTIFICATION_ID,
                            it,
                            showInquiryScreenDataHolder.value.repeatSound
                        )
                    }
                }
            }
        }
    }

    /**
     * @return `false` if can't be added and should be rejected.
     */
    fun receiveInquiry(inquiry: Inquiry): Boolean {
        Logger.datadog("InquiryReceived", "inquiryId=${inquiry.id}")
        // Returns false only when an inquiry is already shown. A parked inquiry still counts as
        // accepted and returns true.
        if (currentInquiry.value != null) return false

        if (!isValidState()) {
            pausedInquiry = inquiry
            return true
        }

        // The display time is stamped when the inquiry is shown, so for a replayed inquiry it is
        // the replay time, not the time it arrived.
        inquiry.displayStartAt = serverTime.instantTime
        currentInquiry.value = inquiry

        moveAppToForegroundUseCase()

        // The response window counts from display. The job runs in its own scope, and resolve or
        // clear cancels it before it fires.
        timeoutJob = CoroutineScope(dispatchers.default).launch {
            delay(inquiry.responseTime.toMillis())
            timeouted(inquiry)
        }

        return true
    }

    private fun resolve() {
        removeTimeoutTimer()
        currentInquiry.value = null
    }

    private fun removeTimeoutTimer() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    private fun timeouted(inquiry: Inquiry) {
        Logger.datadog("InquiryTimeouted", "inquiryId=${inquiry.id}")
        // This runs inside the timeout job itself, so it clears the inquiry directly instead of
        // going through resolve.
        currentInquiry.value = null
        // The watchdog starts only if the holder's watchdog flag is set. Accept and reject stop
        // it.
        if (showInquiryScreenDataHolder.value.watchdog) {
            watchdogService.start()
        }
        apiProcessor.launch(
            CoroutineScope(dispatchers.default),
            retryConfig = inquiryRetryConfig
        ) {
            driverSearchApi.ignoreInquiry(DrvIgnoreInquiryRequest(inquiryId = inquiry.id))
        }
    }

    /**
     * Drops the shown inquiry and tells the server to stop sending orders into the current ride.
     */
    fun rejectToEndOfRide() {
        resolve()
        apiProcessor.launch(
            CoroutineScope(dispatchers.default),
            retryConfig = inquiryRetryConfig
        ) {
            rideApi.allowOrderIntoRide(OrderIntoRide(enabled = false))
        }
    }

    fun inquiryAccepted(inquiry: Inquiry) {
        Logger.datadog("InquiryAccepted", "inquiryId=${inquiry.id}")
        watchdogService.stop()
        resolve()
        // The offer is handed on only after the screen state has been cleared.
        pendingOffersService.add(inquiry)
    }

    fun inquiryRejected(inquiry: Inquiry) {
        Logger.datadog("InquiryRejected", "inquiryId=${inquiry.id}")
        watchdogService.stop()
        resolve()
    }

    /**
     * Leaves pausedInquiry and the watchdog untouched.
     */
    fun clear() {
        timeoutJob?.cancel()
        timeoutJob = null
        currentInquiry.value = null
    }

    /**
     * Reads the holder's current value and logs every check.
     */
    private fun isValidState(): Boolean {
        val canBeShown = showInquiryScreenDataHolder.value.canBeShown
        Logger.datadog("Receive inquiry", "Inquiry can be received: $canBeShown")
        return canBeShown
    }
}
