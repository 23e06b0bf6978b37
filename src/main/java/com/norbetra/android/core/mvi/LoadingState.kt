/*
 * Sealed loading status without payload: Loading, Error with an optional string resource message,
 * or Content.
 */
package com.norbetra.android.core.mvi

import androidx.annotation.StringRes

sealed interface LoadingState {
    data object Loading : LoadingState
    data class Error(@StringRes val message: Int?) : LoadingState
    data object Content : LoadingState
}
