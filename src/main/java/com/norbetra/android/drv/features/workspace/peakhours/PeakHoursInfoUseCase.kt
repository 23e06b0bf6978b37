package com.norbetra.android.drv.features.workspace.peakhours

import android.util.Log
import androidx.fragment.app.Fragment
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.durationToNextMinute
import com.norbetra.android.core.utils.runOnPause
import com.norbetra.android.core.utils.runOnResume
import com.norbetra.android.core.utils.toDelay
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursWidgetInfo.PointsCount
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursWidgetInfo.State
import com.norbetra.android.drv_open_api.apis.DriverRideCoefficientControllerApi
import com.norbetra.android.drv_open_api.models.DriverGroup
import com.norbetra.android.drv_open_api.models.TaxiCoefficientResponse
import com.norbetra.android.infra.core.time.ServerTime
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PeakHoursInfoUseCase(
    private val api: DriverRideCoefficientControllerApi,
    private val scope: CoroutineScope,
    private val apiProcessor: ApiProcessor,
    private val locationProvider: LocationProvider,
    private val serverTime: ServerTime,
) {

    private var delayJob: Job? = null

    private val _widgetState = MutableStateFlow<PeakHoursWidgetInfo?>(null)
    val widgetState: StateFlow<PeakHoursWidgetInfo?> = _widgetState.asStateFlow()

    var response: TaxiCoefficientResponse? = null
        private set

    private val logger = Logger.getCustomLogger(ClassLogger::class)

    class ClassLogger : CustomLogger("PeakHoursLogger")

    val isVisible: Boolean
        get() = response?.peakTimeRanges.orEmpty().isNotEmpty()

    fun refresh(driverGroup: DriverGroup) {
        if (driverGroup == DriverGroup.CARGO) {
            return
        }

        logger?.logcat("refresh", Log.DEBUG)
        scope.launch {
            val location = locationProvider.getCurrentLocation(true) ?: return@launch
            // A null result also replaces the stored response and hides the widget, but a running
            // timer keeps going.
            response = apiProcessor.get {
                api.getTaxiCoefficient(
                    latitude = location.latitude,
                    longitude = location.longitude,
                )
            }?.also { setCorrectTimers(it) }
        }
    }

    fun init(fragment: Fragment) {
        fragment.runOnResume {
            response?.let { setCorrectTimers(it) }
        }
        // Timers stop while paused; resume rebuilds them from the last response and the current
        // time.
        fragment.runOnPause {
            delayJob?.cancel()
        }
    }

    private fun setCorrectTimers(response: TaxiCoefficientResponse) {
        logger?.logcat("setCorrectTimers", Log.DEBUG)
        val currentTime = serverTime.localDateTime
        logger?.logcat("currentTime: $currentTime", Log.DEBUG)
        val peakTimeRanges = response.peakTimeRanges
        val allRanges = peakTimeRanges.toDateTimeRanges(currentTime.toLocalDate())
        logger?.logcat("allRanges: $allRanges")

        val currentPeriod = allRanges.getActivePeriod(currentTime)
        // Cancel any earlier loop first so that only one countdown writes to widgetState at a
        // time.
        delayJob?.cancel()
        delayJob = scope.launch {
            // runCountdown suspends until the active period ends, and only then is the widget
            // cleared.
            currentPeriod?.let { runCountdown(it) }
            _widgetState.value = null
            allRanges.getEarliestPeriod(currentTime)?.let { earliestPeriod ->
                val delayDuration = Duration.between(currentTime, earliestPeriod.upcoming).abs()
                logger?.logcat("wait for earliest period: $earliestPeriod, delay: $delayDuration", Log.DEBUG)
                delay(delayDuration.toDelay(serverTime))
                // Re-run with the same response once the next period starts, so that period's
                // countdown begins.
                setCorrectTimers(response)
            }
        }
    }

    private suspend fun runCountdown(period: DateTimeRange) {
        var currentTime = serverTime.localDateTime
        logger?.logcat("runCountdown - currentTime: $currentTime, $period", Log.DEBUG)
        while (currentTime < period.end) {
            // Before the ongoing point, count down to it as IN_FUTURE; after it, count down to the
            // end as CURRENT.
            val isPreg = currentTime < period.ongoing
            val nextState = if (isPreg) {
                Duration.between(currentTime, period.ongoing).abs()
            } else {
                Duration.between(currentTime, period.end).abs()
            }
            // Adding a minute before truncating rounds a partial minute up, e.g. 4 min 30 s left
            // becomes 5 min 30 s and shows as 5.
            val deltaMinutes = nextState.plusMinutes(1).toMinutes()
            val nextMinuteStart = currentTime.durationToNextMinute()
            logger?.logcat("next state in $deltaMinutes, delay for $nextMinuteStart", Log.DEBUG)

            _widgetState.value = PeakHoursWidgetInfo(
                // Whole-number coefficients are shown as integers, the rest as decimals
                pointsCount = try {
                    // toBigIntegerExact throws when the fraction is nonzero, so 2.0 becomes
                    // Integer(2) and 1.5 falls through to Floating.
                    PointsCount.Integer(period.coefficient.toBigIntegerExact().toInt())
                } catch (e: Throwable) {
                    PointsCount.Floating(period.coefficient)
                },
                state = if (isPreg) State.IN_FUTURE else State.CURRENT,
                minutesInfo = deltaMinutes
            )
            // Sleep only to the next minute boundary so the shown minute count changes on whole
            // minutes.
            delay(nextMinuteStart.toDelay(serverTime))
            currentTime = serverTime.localDateTime
        }
    }
}
