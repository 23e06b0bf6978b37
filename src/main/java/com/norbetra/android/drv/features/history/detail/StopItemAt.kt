/*
 * Renders the stop at the given index of the item list, and the element there must be StopData or
 * the cast throws.
 */
package com.norbetra.android.drv.features.history.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4

class StopItemAt(private val items: List<Any?>) {
    @Composable
    operator fun invoke(it: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val stop = items[index] as HistoryRidesDetailScreenContract.StopData
        Stop(stop)
    }
}
