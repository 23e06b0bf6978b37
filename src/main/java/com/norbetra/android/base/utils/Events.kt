package com.norbetra.android.base.utils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A stream of events delivered to everyone collecting at the time of emission. Events emitted
 * while nobody collects are dropped. Emitting never suspends: when collectors lag, the oldest
 * buffered events are dropped.
 */
open class Events<T> {

    private val events = MutableSharedFlow<T>(
        extraBufferCapacity = BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val _privateEvents: SharedFlow<T> = events.asSharedFlow()

    fun emit(event: T) {
        events.tryEmit(event)
    }

    private companion object {
        const val BUFFER_CAPACITY = 64
    }
}
