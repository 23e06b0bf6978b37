/*
 * Counts in-flight operations that want a progress indicator and publishes true through isShown
 * while the count is above zero. load brackets a suspend block with increment and decrement, so
 * with overlapping calls the flag stays true until the last one ends.
 */
package com.norbetra.android.core

import com.norbetra.android.core.di.CoreScope
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@CoreScope
class ProgressCounter @Inject constructor() {

    private val counter = AtomicInteger()
    private val _state = MutableStateFlow(false)
    val isShown: StateFlow<Boolean> = _state.asStateFlow()

    fun increment() {
        handleCounter(counter.incrementAndGet())
    }

    fun decrement() {
        handleCounter(counter.decrementAndGet())
    }

    private fun handleCounter(value: Int) {
        _state.value = value > 0
    }

    suspend fun <T> load(
        showProgressDialog: Boolean = true,
        content: suspend () -> T
    ): T = if (!showProgressDialog) content() else {
        increment()
        try {
            content()
        } finally {
            // Runs even if content throws or is cancelled, so a failed block cannot leave the
            // count raised.
            decrement()
        }
    }
}
