package com.norbetra.android.base.utils

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import javax.inject.Inject

/**
 * Number formats and symbols of currencies, in the device's locale.
 */
class CurrencyFormatProvider @Inject constructor() {

    /**
     * The local symbol of a currency code (CZK -> Kč), else the symbol the locale knows, else the
     * code itself.
     */
    fun getCurrencySymbol(currencyCode: String): String {
        val code = currencyCode.trim().uppercase(Locale.ROOT)
        LOCAL_SYMBOLS[code]?.let { return it }
        return currencyOf(code)?.getSymbol(Locale.getDefault()) ?: currencyCode
    }

    /**
     * A new format for each call, since NumberFormat is not thread-safe.
     */
    fun getNumberFormat(currencyCode: String, mode: PriceRoundingModes, isWhole: Boolean): NumberFormat {
        val currencyDigits = currencyOf(currencyCode.trim().uppercase(Locale.ROOT))
            ?.defaultFractionDigits
            ?.takeIf { it >= 0 }
            ?: DEFAULT_FRACTION_DIGITS
        val fractionDigits = when (mode) {
            PriceRoundingModes.ROUNDED -> 0
            PriceRoundingModes.EXACT -> if (isWhole) 0 else currencyDigits
        }
        return NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            isGroupingUsed = true
            minimumFractionDigits = fractionDigits
            maximumFractionDigits = fractionDigits
            roundingMode = RoundingMode.HALF_UP
        }
    }

    private fun currencyOf(code: String): Currency? =
        try {
            Currency.getInstance(code)
        } catch (e: IllegalArgumentException) {
            null
        }

    private companion object {
        const val DEFAULT_FRACTION_DIGITS = 2

        val LOCAL_SYMBOLS = mapOf(
            "CZK" to "Kč",
            "EUR" to "€",
            "PLN" to "zł",
            "HUF" to "Ft",
        )
    }
}
