/*
 * Shows how far the first stop's ETA is from server time as a late, now or pickup-in label. A
 * state seeded by generateTimeInfo is refreshed by a loop keyed on the ETA that sleeps for
 * durationForRefresh, so it updates whenever the gap crosses a whole minute. TimeInfo.Type then
 * picks the string and colour.
 */
package com.norbetra.android.newride.next_ride

import android.util.Log
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle

import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.LifecycleAwareLaunchEffect
import com.norbetra.android.coretestutils.FakeServerTime
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.newride.R

import java.time.Duration
import java.time.Instant

import kotlin.math.abs
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private const val TAG = "NextRide"

@Composable
fun NextRideTimeView(
    firstStopEta: Instant?,
    serverTime: ServerTime,
    fontSize: TextUnit,
    source: String
) {
    // Seeded on first composition and whenever the ETA changes, so the text is correct before the
    // refresh loop first runs.
    var timeInfo by remember(firstStopEta) {
        mutableStateOf(firstStopEta.generateTimeInfo(serverTime.instantTime, source))
    }

    // A null ETA starts no refresh loop, so the label stays at the NOW state.
    if (firstStopEta != null) {
        LifecycleAwareLaunchEffect(Lifecycle.State.STARTED, keys = arrayOf(firstStopEta)) {
            while (isActive) {
                val currentInstant = serverTime.instantTime
                timeInfo = firstStopEta.generateTimeInfo(currentInstant, source)
                // Waits until the gap to the ETA is a whole number of minutes, which is when the
                // displayed minute count next changes.
                val duration = firstStopEta.durationForRefresh(currentInstant)

                Logger.logcat("wait $duration", "NextRide - $source", Log.INFO)
                delay(duration)
            }
        }
    }

    val (text, color) = when (timeInfo.type) {
        TimeInfo.Type.PAST -> {
            val text = stringResource(
                R.string.next_ride_delay_argI,
                timeInfo.minutes
            )
            val color = AppTheme.colors.destructivePrimary
            text to color
        }

        TimeInfo.Type.NOW -> {
            val text = stringResource(R.string.next_ride_now)
            val color = AppTheme.colors.brandedText
            text to color
        }

        TimeInfo.Type.FUTURE -> {
            val text = stringResource(
                R.string.next_ride_pickup_in_argI,
                timeInfo.minutes
            )
            val color = AppTheme.colors.brandedText
            text to color
        }
    }

    Text(
        text = text,
        color = color,
        fontWeight = FontWeight.Medium,
        style = AppTheme.typography.sizeUnspecified.copy(fontSize = fontSize)
    )
}

fun Instant?.generateTimeInfo(
    currentTime: Instant,
    source: String? = null
): TimeInfo {
    if (this == null) {
        Logger.unlikelyError("eta is null", null)
        return TimeInfo(TimeInfo.Type.NOW, 0)
    }

    // Positive when the current time is after the ETA, negative while the ETA is still ahead.
    val duration = Duration.between(this, currentTime)

    val durationBefore = Duration.ofSeconds(1)
    val deadline = Duration.ofSeconds(-60)

    val result = when {
        // Counts the minute in progress: 1 s late gives 0+1 = 1, and 90 s late gives 1+1 = 2.
        duration >= durationBefore -> TimeInfo(TimeInfo.Type.PAST, duration.toMinutes() + 1)
        // toMinutes truncates toward zero, so an ETA 210 s ahead shows 3, and less than a minute
        // ahead falls through to NOW.
        deadline >= duration -> TimeInfo(TimeInfo.Type.FUTURE, abs(duration.toMinutes()))
        else -> TimeInfo(TimeInfo.Type.NOW, 0)
    }

    Logger.logcat(
        """
                eta:      $this
                current:  $currentTime
                duration: $result""".trimIndent(), "NextRide - $source", Log.DEBUG
    )
    return result
}

/**
 * Počítá jak dlouho bude trvat dojít na [current] momment, aby to bylo zarovnané na minutu.
 * Ošetřuje případ, kdy currentTime odpovídá aktuálnímu času, protože tehdy by to vrátilo 0
 * ale tehdy ten output nedává smysl, proto je to 'ošetřeno', že to vrátí 1 sekundu
 */
fun Instant.durationForRefresh(
    current: Instant,
    interval: Duration = Duration.ofMinutes(1),
): kotlin.time.Duration {
    // Kotlin's % keeps the dividend's sign, hence the correction below; an ETA 160 s ahead gives
    // 40 s, after which the gap is exactly 120 s.
    var seconds = (this.epochSecond - current.epochSecond) % interval.seconds
    if (seconds < 0) {
        // An ETA 75 s in the past gives −75 % 60 = −15, plus 60 = 45 s, so the next check lands
        // 120 s after the ETA.
        seconds += interval.seconds
    }
    return seconds.let {
        // A zero remainder becomes one second, so the refresh loop never runs delay(0) back to
        // back.
        if (it == 0L) 1 else it
    }.seconds
}

@Preview
@Composable
private fun Preview() {
    val source = "preview"
    val serverTime = FakeServerTime()
    // The fake server time sits three minutes after the ETA passed below, so the preview renders
    // the delay (PAST) state.
    val eta = Instant.now().plusSeconds(3 * 60L)
    serverTime.instantTime = eta

    DrvTheme {
        NextRideTimeView(
            firstStopEta = Instant.now(),
            serverTime = serverTime,
            fontSize = 16.sp,
            source = source
        )
    }
}
