/*
 * Stands in for server time in tests: each value is a plain field that the test sets directly,
 * nothing advances by itself, and sync is not supported.
 */
package com.norbetra.android.coretestutils

import com.norbetra.android.infra.core.time.ServerTime
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow

class FakeServerTime : ServerTime {

    override val millisecondInSecond: Long = 1000

    override var instantTime: Instant = Instant.MIN

    /**
     * Each assignment is also pushed into localDateTimeAsState so that collectors see it; the
     * initial value skips this setter and instead seeds the flow below.
     */
    override var localDateTime: LocalDateTime = LocalDateTime.now()
        set(value) {
            localDateTimeAsState.value = value
            field = value
        }

    val localDateTimeAsState = MutableStateFlow(localDateTime)

    /**
     * timeMillis() returns this as it is; it is not derived from instantTime or localDateTime.
     */
    var timeMillis = 0L

    override fun sync() {
        throw NotImplementedError("Not implemented because it's not needed")
    }

    override fun timeMillis(): Long {
        return timeMillis
    }
}
