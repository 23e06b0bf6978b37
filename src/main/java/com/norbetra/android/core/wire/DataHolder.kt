/*
 * Keeps one observable value in a StateFlow, exposed read-only as state and value. Every change
 * goes through the function-based update, which builds the new value from the current one. When
 * logging is enabled, it logs the source, the old value and the new value before storing.
 */
package com.norbetra.android.core.wire

import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class DataHolder<T>(
    initialValue: T,
    private val enableLogs: Boolean = false,
) {

    private val _state = MutableStateFlow(initialValue)
    val state: StateFlow<T> = _state.asStateFlow()

    val value: T get() = state.value

    open fun update(value: T, source: String? = null) {
        update(source) { value }
    }

    open fun update(source: String? = null, function: (T) -> T) {
        val oldValue = _state.value
        val newValue = function(oldValue)
        if (enableLogs) {
            Logger.datadog(
                this::class,
                "by $source${if (oldValue == newValue) " (SAME)" else ""} - $oldValue -> $newValue",
            )
        }
        // StateFlow compares by equality, so storing an equal value notifies no collectors.
        _state.value = newValue
    }

    fun merge(source: String? = null, block: (T) -> T) = update(block(value), source)
}
