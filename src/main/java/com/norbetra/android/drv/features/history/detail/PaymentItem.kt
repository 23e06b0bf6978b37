package com.norbetra.android.drv.features.history.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

class PaymentItem(private val it: Any?) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The held item must be PaymentRowData; null or any other value throws here.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        PaymentSection(it as HistoryRidesDetailScreenContract.PaymentRowData)
}
