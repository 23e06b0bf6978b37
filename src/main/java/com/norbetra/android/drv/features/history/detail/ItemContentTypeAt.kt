/*
 * Maps a list index to the content type that the given function assigns to the item at that index.
 */
package com.norbetra.android.drv.features.history.detail

import kotlin.jvm.functions.Function1

class ItemContentTypeAt(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
