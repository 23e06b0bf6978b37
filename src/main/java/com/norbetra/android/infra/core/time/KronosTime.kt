package com.norbetra.android.infra.core.time

import android.content.Context
import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.KronosClock
import java.time.Instant
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * [ServerTime] kept by the Kronos NTP clock. Until its first sync succeeds, Kronos answers with the
 * device clock.
 */
class KronosTime @Inject constructor(context: Context) : ServerTime {

    private val clock: KronosClock = AndroidClockFactory.createKronosClock(context.applicationContext)

    override val millisecondInSecond: Long = 1000

    override val instantTime: Instant
        get() = Instant.ofEpochMilli(timeMillis())

    override val localDateTime: LocalDateTime
        get() = LocalDateTime.ofInstant(instantTime, ServerTime.PRAGUE_TIMEZONE)

    override fun sync() = clock.syncInBackground()

    override fun timeMillis(): Long = clock.getCurrentTimeMs()
}
