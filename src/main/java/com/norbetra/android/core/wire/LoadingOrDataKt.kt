@file:JvmName("LoadingOrDataKt")

package com.norbetra.android.core.wire

/**
 * Tests the held data; Loading always yields false.
 */
inline fun <reified S> LoadingOrData<*>.isInstance(): Boolean {
    return if (this is LoadingOrData.Data) data is S else false
}
