package com.norbetra.android.core.wire

import kotlinx.coroutines.CoroutineScope

/**
 * UI state whose content comes from [loader]: loading starts at once in [scope], and [reload]
 * (the Error model's retry) runs the loader again.
 */
class LoadingUiState<T>(
    private val scope: CoroutineScope,
    private val loader: suspend () -> T,
) : UiState<T>(UiModel.Loading) {

    init {
        loadContent(scope, loader)
    }

    /**
     * The last loaded content; null until the first load succeeds.
     */
    val data: T?
        get() = _data

    override fun reload() {
        loadContent(scope, loader)
    }
}
