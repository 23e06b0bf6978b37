/*
 * Maps a list index to the key that the given function computes for the item stored there.
 */
package com.norbetra.android.drv.features.history.detail

import kotlin.jvm.functions.Function1

class ItemKeyAt(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key(items[index])
}
