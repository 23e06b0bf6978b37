/*
 * Renders one lazy list item as a collect-on-delivery section built from the value stored in the
 * item.
 */
package com.norbetra.android.drv.features.history.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

class CollectOnDeliveryItem(private val it: Any?) {
    @Composable
    operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        CollectOnDeliverySection(it as List<HistoryRidesDetailScreenContract.PaymentRowData>)
}
