/*
 * Formats Money as locale-grouped digits with an optional leading minus and trailing currency
 * symbol.
 */
package com.norbetra.android.basedrv.utils

import com.norbetra.android.drv_open_api.models.Money
import java.text.NumberFormat

fun Money.newFormat(includeCurrencySymbol: Boolean = true, useAbsolut: Boolean = false): String {
    // When useAbsolut is set, negative amounts print without the sign, and the digits always come
    // from the absolute value.
    val isNegative = !useAbsolut && this.amount.signum() == -1
    val formatter = NumberFormat.getNumberInstance()

    return buildString {
        if (isNegative) {
            append("−")
            append(" ")
        }

        append(formatter.format(this@newFormat.amount.abs()))
        if (includeCurrencySymbol) {
            append(" ")
            append(MoneyFormatter.getCurrencySymbol(this@newFormat.ccy))
        }
    }
}
