/*
 * Starts the parent state as content holding the initial value, and merge replaces that value
 * through a transform.
 */
package com.norbetra.android.core.wire

class ContentUiState<T>(
    initial: T,
) : UiState<T>(UiModel.Content(initial)) {

    init {
        _data = initial
    }

    fun merge(block: (T) -> T) {
        _data = block(_data!!)
    }

    val data: T
        get() = _data!!
}
