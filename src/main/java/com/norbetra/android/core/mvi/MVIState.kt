package com.norbetra.android.core.mvi

import androidx.annotation.StringRes

/**
 * This class represent the state of the view.
 */
sealed interface MVIState<T> : MVIContent {
    /**
     * Typed Nothing so it fits MVIState<out T> for any content type.
     */
    data object Loading : MVIState<Nothing>
    data class Error(@StringRes val message: Int?) : MVIState<Nothing>
    data class Content<T>(val content: T) : MVIState<T>
}
