/*
 * Models a result as success with data, an error with an optional cause, or loading; dataOrNull
 * yields data only on success.
 */
package com.norbetra.android.core.wire

sealed class DataState<out T> {

    data class Success<T>(val data: T) : DataState<T>()
    data class Error(val exception: Throwable? = null) : DataState<Nothing>()
    object Loading : DataState<Nothing>()

    val dataOrNull: T?
        get() = (this as? Success<T>)?.data
}
