package com.norbetra.android.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * One-off actions (navigation, dialogs) for a single consumer. Every action is delivered exactly
 * once; actions sent while nobody collects wait in the buffer for the next collector, so none is
 * lost across a configuration change.
 */
open class SingleAction<T> {

    private val channel = Channel<T>(Channel.BUFFERED)

    val actions: Flow<T> = channel.receiveAsFlow()

    suspend fun send(t: T) {
        channel.send(t)
    }

    fun send(t: T, scope: CoroutineScope) {
        scope.launch { channel.send(t) }
    }
}
