/*
 * Turns amounts into display text. Both formatPrice overloads end in the BigDecimal one, which
 * asks CurrencyFormatProvider for a number format that fits the currency, the rounding mode and
 * whether the amount is whole. It then adds the symbol after a space. getFormattedPrice follows
 * the same path but keeps the symbol apart.
 */
package com.norbetra.android.base.utils

import java.math.BigDecimal

/**
 * Formats amounts as "1 234 Kč": the number in the device's locale, then the currency symbol.
 */
open class BaseMoneyFormatter(
    private val currencyFormatProvider: CurrencyFormatProvider,
) {

    fun getCurrencySymbol(currencyCode: String): String = currencyFormatProvider.getCurrencySymbol(currencyCode)

    /**
     * BigDecimal.valueOf goes through Double.toString, so 12.5 stays 12.5 and not its long binary
     * expansion, which keeps the whole-number check right.
     */
    fun formatPrice(
        amount: Double,
        currencyCode: String,
        includeCurrencySymbol: Boolean = true,
        roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED,
    ): String = formatPrice(BigDecimal.valueOf(amount), currencyCode, includeCurrencySymbol, roundingMode)

    fun formatPrice(
        amount: BigDecimal,
        currencyCode: String,
        includeCurrencySymbol: Boolean = true,
        roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED,
    ): String {
        // 12.00 strips to 12 with scale 0, so it counts as whole. 12.50 strips to 12.5 with scale
        // 1, so it does not. 100 strips to 1E+2 with scale -2, so it counts as whole.
        val isWhole = amount.stripTrailingZeros().scale() <= 0
        val number = currencyFormatProvider.getNumberFormat(currencyCode, roundingMode, isWhole).format(amount)
        return if (includeCurrencySymbol) "$number ${getCurrencySymbol(currencyCode)}" else number
    }

    /**
     * The amount without the symbol, and the symbol, for text that styles them apart.
     */
    fun getFormattedPrice(amount: BigDecimal, currencyCode: String) = FormattedPrice(
        formatPrice(amount, currencyCode, includeCurrencySymbol = false),
        getCurrencySymbol(currencyCode),
    )

    data class FormattedPrice(val amount: String, val currency: String)
}
