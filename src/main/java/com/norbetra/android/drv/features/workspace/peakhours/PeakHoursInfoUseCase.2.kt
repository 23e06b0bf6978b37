package com.norbetra.android.drv.features.workspace.peakhours

import com.norbetra.android.core.logger.Logger
import com.norbetra.android.drv_open_api.models.TaxiPeakDayRange
import com.norbetra.android.drv_open_api.models.TaxiPeakTimeRange
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters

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
 * Picks the period starting soonest at or after currentTime. Periods that already started are
 * skipped even while still running, so null means none starts later. Ties go to the later list
 * element because of <=.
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
                        upcoming = day.atTime(timeRange.timeFrom),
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
    // Today is Wednesday: a Monday start gives two days ago, a Friday start gives in two days.
    val startDate = withDayOfWeek(start, false)

    // The end is searched forward from startDate, so Saturday to Sunday gives two consecutive
    // days.
    val endDate = startDate.withDayOfWeek(end, true)

    if (startDate > endDate) {
        Logger.unlikelyError("today: $this, start: $start, end: $end", null)
        return emptyList()
    }

    val days = mutableListOf<LocalDate>()
    var current = startDate
    // wrap to next week if the date is in the past
    while (current <= endDate) {
        // Past days move one week ahead, so the list may be out of order. Today is Wednesday:
        // Monday to Thursday gives next Monday, next Tuesday, today, tomorrow.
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
    // When the day of week already matches, both branches return this date.
    return if (inFuture || current < dayOfWeek) {
        this.with(TemporalAdjusters.nextOrSame(dayOfWeek))
    } else {
        this.with(TemporalAdjusters.previousOrSame(dayOfWeek))
    }
}
