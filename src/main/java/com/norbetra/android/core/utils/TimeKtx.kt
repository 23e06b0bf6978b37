/*
 * Time helpers that turn java.time values into display text, coroutine delays and rounded times.
 * Weekday names use the composable locale, duration text uses plural and string resources through
 * a Context, and the Prague time is built from the current Instant. Each function stands alone
 * with no shared state, so they can be called in any order.
 */
package com.norbetra.android.core.utils

import android.content.Context
import androidx.compose.runtime.Composable
import com.norbetra.android.core.R
import com.norbetra.android.infra.core.time.ServerTime
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

val PRAGUE_TIMEZONE: ZoneId = ZoneId.of("Europe/Prague")

@Composable
fun DayOfWeek.fullText(capitalizeFirstLetter: Boolean = true): String =
    getDisplayName(TextStyle.FULL, locale()).let {
        // Only the first char is upper-cased with Character.toUpperCase, with no locale rule; an
        // empty name is returned unchanged.
        if (capitalizeFirstLetter && it.isNotEmpty()) {
            val firstUpper = Character.toUpperCase(it[0])
            val otherPart = it.substring(1)
            firstUpper + otherPart
        } else {
            it
        }
    }

fun Duration.toDelay(serverTime: ServerTime): kotlin.time.Duration =
    with(serverTime) {
        // Whole seconds are scaled by serverTime's millisecondInSecond and floored at one such
        // unit, so a zero or negative Duration still gives a positive delay; nanos are dropped.
        val test = (seconds * millisecondInSecond).coerceAtLeast(millisecondInSecond)
        test.toDuration(DurationUnit.MILLISECONDS)
    }


/**
 * Returns the duration from this time to the next minute. `22:30:45` to `22:31:00` returns 15 seconds.
 */
fun LocalDateTime.durationToNextMinute(): Duration =
    Duration.between(this, plusMinutes(1).withSecond(0)).abs()

/**
 * Returns the duration from this time to the next minute. `22:30:45` to `22:31:00` returns 15 seconds.
 */
fun Instant.durationToNextMinute(): Duration =
    Duration.between(this, plusSeconds(60).truncatedTo(ChronoUnit.MINUTES)).abs()

fun Duration.toHoursMinutesSeconds(): String {
    // Each part is made absolute on its own, so the sign is lost: 3,725 s gives 1:02:05 and -125 s
    // gives 2:05; nanos are ignored.
    val secondsAbs = abs(seconds % 60)
    val minutesAbs = abs(seconds % 3_600 / 60)
    val hoursAbs = abs(seconds / 3_600)
    return if (hoursAbs > 0) {
        String.format("%d:%02d:%02d", hoursAbs, minutesAbs, secondsAbs)
    } else {
        String.format("%d:%02d", minutesAbs, secondsAbs)
    }
}

fun Duration.toHoursMinutesText(context: Context, addMinuteIfWholeHour: Boolean = true): String {
    val duration = this.abs()
    val hours = duration.toHours().toInt()
    val minutes = (duration.toMinutes() % 60).toInt()
    return StringBuilder()
        .apply {
            if (hours > 0) {
                append(context.resources.getQuantityString(R.plurals.hours, hours, hours))
            }
            if (hours > 0 && minutes > 0) append(" ${context.getString(R.string.core_and)} ")
            if (minutes > 0) {
                append(context.resources.getQuantityString(R.plurals.minutes, minutes, minutes))
            }
            // With the flag set, a whole-hour or zero duration still gets one minute appended, so
            // 2 h gives the hours text, core_and, then the one-minute plural; with the flag off,
            // anything under a minute gives an empty string.
            if (addMinuteIfWholeHour && minutes == 0) {
                if (hours > 0) append(" ${context.getString(R.string.core_and)} ")
                append(context.resources.getQuantityString(R.plurals.minutes, 1, 1))
            }
        }.toString()
}

fun ZonedDateTime.ceilToNearestXMinutes(minutes: Int): ZonedDateTime {
    // minutes must be above zero or mod throws. With 15, minute 47 leaves 2, so 13 are added to
    // reach the next hour's :00; minute 45 leaves 0 and nothing is added; seconds are kept.
    val remainingMinutes = this.minute.mod(minutes)
    val remainingMinutesOrZero = remainingMinutes.takeIf { it != 0 } ?: minutes
    val minutesToAdd = minutes - remainingMinutesOrZero
    return this.plusMinutes(minutesToAdd.takeIf { remainingMinutes != 0 }?.toLong() ?: 0)
}

fun nowInPrague(): ZonedDateTime =
    Instant.now().atZone(ServerTime.PRAGUE_TIMEZONE)
