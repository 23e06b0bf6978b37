package com.norbetra.android.core.wire

import com.norbetra.android.core.coroutines.LivingViewOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Data that is either shown or being reloaded. The last data is kept while loading, so [value]
 * always has something.
 */
class OldLoadingUiState<T>(initial: T) {

    private val state = MutableStateFlow<LoadingOrData<T>>(LoadingOrData.Data(initial))

    val flow: StateFlow<LoadingOrData<T>> = state.asStateFlow()

    /**
     * The last data, also while loading.
     */
    var value: T = initial
        private set

    fun startLoading() {
        state.value = LoadingOrData.Loading
    }

    /**
     * Shows [data]; loading ends.
     */
    fun value(data: T) {
        value = data
        state.value = LoadingOrData.Data(data)
    }

    /**
     * Shows the last data changed by [block]; loading ends.
     */
    fun merge(block: (T) -> T) {
        value(block(value))
    }

    fun collect(livingViewOwner: LivingViewOwner, action: suspend (LoadingOrData<T>) -> Unit): Job =
        livingViewOwner.collectUiState(state, action)
}
