/*
 * A sealed price model. FixedPrice re-declares estimatedPrice so that its data-class equality and
 * copy include it.
 */
package com.norbetra.android.newride.base

import com.norbetra.android.drv_open_api.models.Money

sealed class PriceType(open val estimatedPrice: Money) {
    data class FixedPrice(
        override val estimatedPrice: Money
    ) : PriceType(estimatedPrice)
}
