/*
 * Turns the server's weekly peak-hour schedule into a per-minute widget state for the driver
 * screen. refresh fetches coefficients for the current location and hands the response to
 * setCorrectTimers. That method expands the schedule into concrete DateTimeRange values through
 * toDateTimeRanges and generateDates, picks the active or next range, and runs one coroutine job.
 * The job counts down minute by minute, then sleeps until the next range and starts over.
 * widgetState is written only inside that job, and null means nothing to show; init ties the job
 * to a fragment's lifecycle so pause stops it and resume rebuilds it from the cached response.
 */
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
import com.norbetra.android.drv_open_api.models.TaxiPeakDayRange
import com.norbetra.android.drv_open_api.models.TaxiPeakTimeRange
import com.norbetra.android.infra.core.time.ServerTime
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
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

    /**
     * The single scheduling job; every setCorrectTimers call cancels the previous one before
     * launching its own, and fragment pause cancels it too.
     */
    private var delayJob: Job? = null

    private val _widgetState = MutableStateFlow<PeakHoursWidgetInfo?>(null)
    val widgetState: StateFlow<PeakHoursWidgetInfo?> = _widgetState.asStateFlow()

    /**
     * Last fetch result, reused on resume; each refresh that gets a location overwrites it, so a
     * null result from apiProcessor clears it and no timers start.
     */
    var response: TaxiCoefficientResponse? = null
        private set

    private val logger = Logger.getCustomLogger(ClassLogger::class)

    class ClassLogger : CustomLogger("PeakHoursLogger")

    /**
     * True whenever the schedule has any peak ranges, whether or not one is near the current time.
     */
    val isVisible: Boolean
        get() = response?.peakTimeRanges.orEmpty().isNotEmpty()

    fun refresh(driverGroup: DriverGroup) {
        // Cargo drivers send no request, and any earlier response and running job stay as they
        // were.
        if (driverGroup == DriverGroup.CARGO) {
            return
        }

        logger?.logcat("refresh", Log.DEBUG)
        scope.launch {
            // Without a location the coroutine just ends and the previous response is kept.
            val location = locationProvider.getCurrentLocation(true) ?: return@launch
            response = apiProcessor.get {
                api.getTaxiCoefficient(
                    lat = location.latitude,
                    lon = location.longitude,
                )
            }?.also { setCorrectTimers(it) }
        }
    }

    fun init(fragment: Fragment) {
        fragment.runOnResume {
            response?.let { setCorrectTimers(it) }
        }
        fragment.runOnPause {
            // The widget state is not cleared here, so it keeps its last value while paused.
            delayJob?.cancel()
        }
    }

    private fun setCorrectTimers(response: TaxiCoefficientResponse) {
        logger?.logcat("setCorrectTimers", Log.DEBUG)
        val currentTime = serverTime.localDateTime
        logger?.logcat("currentTime: $currentTime", Log.DEBUG)
        val peakTimeRanges = response.peakTimeRanges
        // Yesterday's dates are added too: generateDates moves them a week ahead, and a range from
        // yesterday evening may still run after midnight.
        val allRanges = peakTimeRanges.toDateTimeRanges(currentTime.toLocalDate()) +
            peakTimeRanges.toDateTimeRanges(currentTime.toLocalDate().minusDays(1))
        logger?.logcat("allRanges: $allRanges")

        // Today's ranges come first in allRanges, so they win over yesterday's when both contain
        // the current time.
        val currentPeriod = allRanges.getActivePeriod(currentTime)
        delayJob?.cancel()
        delayJob = scope.launch {
            // Suspends until the active period's end has passed, so the next lookup happens only
            // after it.
            currentPeriod?.let { runCountdown(it) }
            // Hides the widget after a countdown, or at once when nothing is active.
            _widgetState.value = null
            // Chosen against the time read before the countdown; when no range has an upcoming at
            // or after it, nothing is scheduled and the widget stays hidden until the next resume
            // or refresh.
            allRanges.getEarliestPeriod(currentTime)?.let { earliestPeriod ->
                // Measured from now, after the countdown; a period already due waits only the
                // shortest delay.
                val delayDuration = Duration.between(serverTime.localDateTime, earliestPeriod.upcoming)
                logger?.logcat("wait for earliest period: $earliestPeriod, delay: $delayDuration", Log.DEBUG)
                delay(delayDuration.toDelay(serverTime))
                // Restarts the whole cycle with the same response; the cancel inside that call
                // hits this job, which has nothing left to run.
                setCorrectTimers(response)
            }
        }
    }

    private suspend fun runCountdown(period: DateTimeRange) {
        var currentTime = serverTime.localDateTime
        logger?.logcat("runCountdown - currentTime: $currentTime, $period", Log.DEBUG)
        // Each pass emits one state and sleeps to the next minute boundary, so the shown minutes
        // tick down once a minute.
        while (currentTime < period.end) {
            val isBeforeOngoing = currentTime < period.ongoing
            val timeToNextState = if (isBeforeOngoing) {
                Duration.between(currentTime, period.ongoing).abs()
            } else {
                Duration.between(currentTime, period.end).abs()
            }
            // Adding a minute before truncating rounds partial minutes up: 39 min 30 s left
            // becomes 40 min 30 s, shown as 40.
            val deltaMinutes = timeToNextState.plusMinutes(1).toMinutes()
            val nextMinuteStart = currentTime.durationToNextMinute()
            logger?.logcat("next state in $deltaMinutes, delay for $nextMinuteStart", Log.DEBUG)

            _widgetState.value = PeakHoursWidgetInfo(
                // Whole-number coefficients are shown as integers, the rest as decimals
                value = try {
                    // toBigIntegerExact throws when the fraction is non-zero, so 2.0 gives
                    // Integer(2) while 1.5 falls through to Floating.
                    PointsCount.Integer(period.coefficient.toBigIntegerExact().toInt())
                } catch (e: Throwable) {
                    PointsCount.Floating(period.coefficient)
                },
                state = if (isBeforeOngoing) State.IN_FUTURE else State.CURRENT,
                minutes = deltaMinutes
            )
            delay(nextMinuteStart.toDelay(serverTime))
            currentTime = serverTime.localDateTime
        }
    }
}

// Widget must be shown 30 minutes before a peak hours will start.
private const val SHOW_BEFORE_IN_MINUTES = 30L

/**
 * The range is active between [DateTimeRange.upcoming] and [DateTimeRange.end] inclusively.
 */
fun List<DateTimeRange>.getActivePeriod(currentTime: LocalDateTime): DateTimeRange? =
    firstOrNull { range ->
        currentTime >= range.upcoming && currentTime <= range.end
    }

/**
 * Returns the range whose upcoming is nearest at or after currentTime, where a zero gap counts and
 * ranges already past upcoming are ignored. On ties the later one in the list wins because of the
 * <= comparison. An empty list, or one with only past upcomings, gives null.
 */
fun List<DateTimeRange>.getEarliestPeriod(currentTime: LocalDateTime): DateTimeRange? {
    var earliest: DateTimeRange? = null
    var shortest: Duration? = null
    forEach { period ->
        val untilPeriod = Duration.between(currentTime, period.upcoming)
        if (shortest == null && !untilPeriod.isNegative) {
            shortest = untilPeriod
        }
        if (!untilPeriod.isNegative && shortest != null) {
            if (untilPeriod <= shortest) {
                earliest = period
                shortest = untilPeriod
            }
        }
    }
    return earliest
}

/**
 * For every date from generateDates and every time range, ongoing is that date at timeFrom.
 * Example: Friday 22:00 to 02:00 becomes Friday 22:00 to Saturday 02:00. Equal times give a
 * zero-length range on the same day, and the result follows input order without sorting.
 */
fun List<TaxiPeakDayRange>.toDateTimeRanges(today: LocalDate): List<DateTimeRange> {
    val result = mutableListOf<DateTimeRange>()

    forEach { dayRange ->
        today.generateDates(
            start = dayRange.dayFrom,
            end = dayRange.dayTo,
        ).forEach { day ->
            dayRange.timeRanges.forEach { timeRange ->
                result.add(
                    DateTimeRange(
                        ongoing = day.atTime(timeRange.timeFrom),
                        end = if (timeRange.timeTo < timeRange.timeFrom) {
                            // the time range ends on the next day
                            day.plusDays(1).atTime(timeRange.timeTo)
                        } else {
                            day.atTime(timeRange.timeTo)
                        },
                        coefficient = timeRange.coefficient,
                    ),
                )
            }
        }
    }

    return result
}

/**
 * Generates days in the range [start, end] inclusive bounds.
 *
 * If the end day is before the start day, the range is interpreted as
 * crossing a week boundary (e.g. Saturday to Sunday).
 *
 * The dates are selected relative to the [LocalDate] on which the function is called.
 */
fun LocalDate.generateDates(start: DayOfWeek, end: DayOfWeek): List<LocalDate> {
    // Lands on start within the current Monday-to-Sunday week, which may be before or after this
    // date.
    val startDate = withDayOfWeek(start, false)

    // Always on or after startDate, so an end earlier in the week than start moves to the
    // following week; Saturday to Sunday spans two days.
    val endDate = startDate.withDayOfWeek(end, true)

    if (startDate > endDate) {
        Logger.unlikelyError("today: $this, start: $start, end: $end", null)
        return emptyList()
    }

    val days = mutableListOf<LocalDate>()
    var current = startDate
    // wrap to next week if the date is in the past
    while (current <= endDate) {
        // Example: called on a Wednesday for Monday to Friday, Monday and Tuesday become next
        // week's dates while Wednesday to Friday stay, so the list is not in date order.
        val day = if (current < this) current.plusWeeks(1) else current
        days += day
        current = current.plusDays(1)
    }

    return days
}

/**
 * Sets the day of the week without the time shift.
 *
 * All [DayOfWeek] types in the [LocalDate] API work with the ISO Calendar System, where Monday is the first day of the week as defined by ISO-8601.
 */
fun LocalDate.withDayOfWeek(dayOfWeek: DayOfWeek, inFuture: Boolean): LocalDate {
    val current = this.dayOfWeek
    // DayOfWeek compares in ISO order. Called on a Thursday for Tuesday, inFuture false gives the
    // Tuesday two days earlier, and true gives the Tuesday five days later.
    return if (inFuture || current < dayOfWeek) {
        this.with(TemporalAdjusters.nextOrSame(dayOfWeek))
    } else {
        this.with(TemporalAdjusters.previousOrSame(dayOfWeek))
    }
}
