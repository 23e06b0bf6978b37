/*
 * Singleton formatter that applies the base formatting, with a default currency format provider,
 * to Money values.
 */
package com.norbetra.android.basedrv.utils

import com.norbetra.android.base.utils.BaseMoneyFormatter
import com.norbetra.android.base.utils.CurrencyFormatProvider
import com.norbetra.android.base.utils.PriceRoundingModes
import com.norbetra.android.drv_open_api.models.Money

/**
 * Number formatter for acquiring textual representations of Money values
 */
object MoneyFormatter : BaseMoneyFormatter(CurrencyFormatProvider()) {

    fun formatPrice(money: Money,
                    includeCurrencySymbol: Boolean = true,
                    roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED): String {
        // Passes the amount as a Double and the currency code, together with the same flags, to
        // the base formatter.
        return formatPrice(money.amount.toDouble(), money.ccy, includeCurrencySymbol, roundingMode)
    }
}
