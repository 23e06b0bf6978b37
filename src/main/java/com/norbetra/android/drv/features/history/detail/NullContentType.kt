/*
 * Gives every item a null content type, whatever the item is.
 */
package com.norbetra.android.drv.features.history.detail

import kotlin.jvm.functions.Function1

object NullContentType : Function1<Any, Nothing?> {
    override fun invoke(item: Any) = null
}
