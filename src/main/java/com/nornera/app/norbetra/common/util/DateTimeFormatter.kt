/*
 * Turns Date, Instant and LocalDate values into display strings, using patterns read from app
 * resources. Instant methods default to the system zone and apply the given zone with withZone
 * before formatting. formatDateTime joins formatDate and formatTime with a separator, and can swap
 * the date for the today label. Some formatters are built once at construction, while those with
 * getters are rebuilt from resources on every access.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context
import android.text.format.DateUtils
import com.norbetra.android.base.R
import dagger.Reusable
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Formats dates and times to strings.
 */
@Reusable
class DateTimeFormatter @Inject constructor(
	private val context: Context
) {

	/**
	 * Read once at construction, so it keeps the language that was active when this instance was
	 * created.
	 */
	private val today = context.getString(R.string.today)
	private val shortDateFormat =
		SimpleDateFormat(context.getString(R.string.short_date_format), Locale.getDefault())
	/**
	 * This getter builds a new formatter from the resource on each read and passes no explicit
	 * locale.
	 */
	private val shortDateFormatter: java.time.format.DateTimeFormatter
		get() = java.time.format.DateTimeFormatter.ofPattern(context.getString(R.string.short_date_format))
	private val dateWithWeekDayAndTimeFormatter: java.time.format.DateTimeFormatter
		get() = java.time.format.DateTimeFormatter.ofPattern(context.getString(R.string.date_with_week_day_and_time_format))
	/**
	 * Uses the same pattern as shortDateFormatter, but is built once with the default locale.
	 */
	private val dayMonthNumbersFormatter: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern(context.getString(R.string.short_date_format), Locale.getDefault())
	private val dayMonthYearNumersFormatter: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern(context.getString(R.string.date_with_year_format), Locale.getDefault())

	private val shortDateWithWeekDayFormat = SimpleDateFormat(
		context.getString(R.string.short_date_with_week_day_format),
		Locale.getDefault()
	)
	private val dateFormat = SimpleDateFormat(
		context.getString(R.string.date_with_year_format),
		Locale.getDefault()
	)
	private val dateFormatter: java.time.format.DateTimeFormatter
		get() = java.time.format.DateTimeFormatter.ofPattern(context.getString(R.string.date_with_year_format))

	private val timeFormat = SimpleDateFormat(context.getString(R.string.time_format), Locale.getDefault())
	private val timeFormatter: java.time.format.DateTimeFormatter
		get() = java.time.format.DateTimeFormatter.ofPattern(context.getString(R.string.time_format))

	/**
	 * DateUtils.isToday compares against the device's default zone.
	 */
	fun formatShortDate(date: Date): String = if (DateUtils.isToday(date.time)) {
		today
	} else {
		shortDateFormat.format(date.time)
	}

	/**
	 * The today check always uses the device zone, while formatting uses zoneId, so the two can
	 * disagree when zoneId differs.
	 */
	fun formatShortDate(date: Instant, zoneId: ZoneId = ZoneId.systemDefault()): String = if (DateUtils.isToday(date.toEpochMilli())) {
		today
	} else {
		shortDateFormatter.withZone(zoneId).format(date)
	}

	fun formatDateWithWeekDayAndTime(date: Instant, zoneId: ZoneId = ZoneId.systemDefault()): String = dateWithWeekDayAndTimeFormatter.withZone(zoneId).format(date)

	fun formatDate(date: Instant, zoneId: ZoneId = ZoneId.systemDefault()): String = dateFormatter.withZone(zoneId).format(date)

	fun formatTime(date: Instant, zoneId: ZoneId = ZoneId.systemDefault()): String = timeFormatter.withZone(zoneId).format(date)

	/**
	 * For example, with includePreposition the result is the date, a space, the at string, a space
	 * and the time; with showToday on a same-day instant, the date part becomes the today label.
	 */
	fun formatDateTime(instant: Instant, zoneId: ZoneId = ZoneId.systemDefault(), includePreposition: Boolean = false, showToday: Boolean = false) =
		(if (showToday && isToday(instant, zoneId)) today else formatDate(instant, zoneId)) +
			(if (includePreposition) " ${context.getString(R.string.at)} " else " ") +
			formatTime(instant, zoneId)

	/**
	 * Compares calendar dates in zoneId: 23:30 UTC on day D is 01:30 on D+1 in UTC+2, so it is not
	 * today there.
	 */
	fun isToday(instant: Instant, zoneId: ZoneId = ZoneId.systemDefault()) = instant.atZone(zoneId).toLocalDate() == LocalDate.now(zoneId)

	/**
	 * The same comparison as isToday, shifted one day ahead.
	 */
	fun isTomorrow(instant: Instant, zoneId: ZoneId = ZoneId.systemDefault()) = instant.atZone(zoneId).toLocalDate() == LocalDate.now(zoneId).plusDays(1L)

	fun dayMonthNumbers(date: LocalDate): String = date.format(dayMonthNumbersFormatter)

	fun dayMonthYearNumbers(date: LocalDate): String = date.format(dayMonthYearNumersFormatter)
}
