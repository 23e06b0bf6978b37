@file:JvmName("LoadingOrDataKt")

package com.norbetra.android.core.wire

/**
 * Tests the holder itself, not its data; Loading always yields false.
 */
inline fun <reified S> LoadingOrData<*>.isInstance(): Boolean {
    return if (this is LoadingOrData.Data) this is S else false
}
