/*
 * Models a value that is either still loading or present; value reads the data, or null while
 * loading.
 */
package com.norbetra.android.core.wire

sealed class LoadingOrData<out T> {

    val isLoading: Boolean
        get() = this is Loading

    val value: T?
        get() = if (this is Data) data else null

    object Loading : LoadingOrData<Nothing>()
    data class Data<T>(val data: T) : LoadingOrData<T>()
}
