/*
 * Runs a countdown that switches the driver off duty when it expires with no open inquiry. The
 * first start while stopped fixes a deadline of now plus the configured timeout, and any later
 * start reuses that deadline and only reschedules the waiting coroutine. When the off-duty request
 * succeeds, a timeout event is emitted and recorded. Once that request finishes, stop always runs,
 * clearing the deadline and reporting STOPPED through watchdogState.
 */
package com.nornera.app.norbetra.driver.watchdog

import com.nornera.app.norbetra.common.util.DispatcherProvider
import com.nornera.app.norbetra.driver.Analytics
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.inquiry.InquiryService
import com.nornera.app.norbetra.driver.model.DrvConfigClient
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient
import com.norbetra.android.core.logger.Logger

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@DriverScope
class WatchdogService @Inject constructor(
    private val analytics: Analytics,
    private val drvConfigClient: DrvConfigClient,
    private val taxiStatusClient: TaxiStatusClient,
    private val inquiryServiceProvider: Provider<InquiryService>,
    private val dispatchers: DispatcherProvider
) {
    enum class WatchdogState {
        STOPPED,
        RUNNING
    }

    /**
     * The provider is resolved on first use rather than at construction.
     */
    private val inquiryService: InquiryService by lazy { inquiryServiceProvider.get() }
    private var countDownJob: Job? = null
    private var autoOffTimestamp: Long? = null
    private val _watchdogState = MutableStateFlow(WatchdogState.STOPPED)
    val watchdogState: StateFlow<WatchdogState> = _watchdogState
    private val _onWatchdogTimeOuted = MutableSharedFlow<Unit>()
    val onWatchdogTimeOuted: SharedFlow<Unit> = _onWatchdogTimeOuted
    private val MINIMAL_DELAY = 2 * 1_000

    fun start() {
        Logger.event("WatchdogStarted")
        // While already running, the deadline is kept, so repeated calls do not push the
        // switch-off further away.
        if (!isRunning()) {
            autoOffTimestamp = Calendar.getInstance().apply {
                add(Calendar.MILLISECOND, drvConfigClient.driverWatchdogTimeoutMillis)
            }.time.time
            analytics.event(Analytics.EVENT_WATCHDOG_INIT)
        }
        autoOffTimestamp?.let {
            // The wait never drops below two seconds, e.g. a deadline 500 ms away or already
            // passed still gives 2000 ms.
            val delayTime = (it - System.currentTimeMillis()).coerceAtLeast(MINIMAL_DELAY.toLong())
            // Cancelling the previous job leaves at most one countdown pending.
            countDownJob?.cancel()
            countDownJob = MainScope().launch {
                delay(delayTime)
                // If an inquiry is open at expiry, nothing further happens and the state stays
                // RUNNING until the next start or stop.
                if (inquiryService.currentInquiry.value == null) {
                    switchToOffDuty()
                }
            }
            _watchdogState.value = WatchdogState.RUNNING
        }
    }

    fun stop() {
        if (isRunning()) {
            // The heartbeat event is only recorded when a running watchdog is stopped.
            analytics.event(Analytics.EVENT_WATCHDOG_HEARTBEAT)
        }
        autoOffTimestamp = null
        countDownJob?.cancel()
        _watchdogState.value = WatchdogState.STOPPED
    }

    private fun isRunning() = _watchdogState.value == WatchdogState.RUNNING

    /**
     * This is 0 when stopped and goes negative once the deadline has passed without a stop.
     */
    fun getRemainingTime(): Long = autoOffTimestamp?.minus(
        Calendar.getInstance().time.time
    ) ?: 0

    internal fun switchToOffDuty() {
        CoroutineScope(dispatchers.io).launch {
            val wentOffDuty = taxiStatusClient.goOffDuty(
                "AUTO_OFF",
                true,
                true
            )

            if (wentOffDuty is TaxiStatusClient.Result.Success) {
                _onWatchdogTimeOuted.emit(Unit)
                analytics.event(Analytics.EVENT_WATCHDOG_TIMEOUT)
            }
        }.invokeOnCompletion {
            // This runs after success, failure or cancellation alike, so the watchdog always ends
            // up STOPPED.
            stop()
        }
    }
}
