package com.norbetra.android.core.wire

import com.norbetra.android.core.coroutines.LivingViewOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * UI state that remembers the value before the last change, so a temporary state (e.g. loading)
 * can be undone with [restorePrevious].
 */
class OldUiState<T>(initial: T) {

    private val state = MutableStateFlow(initial)
    private var previous: T = initial

    val flow: StateFlow<T> = state.asStateFlow()

    val current: T
        get() = state.value

    fun value(newValue: T) {
        previous = state.value
        state.value = newValue
    }

    /**
     * Goes back to the value before the last [value] call; a second call changes nothing more.
     */
    fun restorePrevious() {
        state.value = previous
    }

    fun collect(livingViewOwner: LivingViewOwner, action: suspend (T) -> Unit): Job =
        livingViewOwner.collectUiState(state, action)
}
