/*
 * Renders one lazy list item as a payment section by casting the stored value to a single payment
 * row.
 */
package com.norbetra.android.drv.features.history.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

class PaymentItem(private val it: Any?) {
    @Composable
    operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        PaymentSection(it as HistoryRidesDetailScreenContract.PaymentRowData)
}
