/*
 * Models screen state as loading, an error with a reload callback, or content with a mutable snack
 * flag; data() reads content only.
 */
package com.norbetra.android.core.wire

sealed interface UiModel<out T> {

    data object Loading : UiModel<Nothing>
    data class Error(val onReload: () -> Unit) : UiModel<Nothing>
    data class Content<T>(val data: T, var showSnack: Boolean = false) : UiModel<T>

    fun data(): T? = (this as? Content<T>)?.data
}
