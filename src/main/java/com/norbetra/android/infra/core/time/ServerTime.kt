package com.norbetra.android.infra.core.time

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Clock that follows the server rather than the device. Call [sync] to refresh its offset.
 */
interface ServerTime {

    val millisecondInSecond: Long

    val instantTime: Instant

    // Wall-clock time in Prague, where the server's local times (peak hours etc.) are defined.
    val localDateTime: LocalDateTime

    fun sync()

    fun timeMillis(): Long

    companion object {
        val PRAGUE_TIMEZONE: ZoneId = ZoneId.of("Europe/Prague")
    }
}
