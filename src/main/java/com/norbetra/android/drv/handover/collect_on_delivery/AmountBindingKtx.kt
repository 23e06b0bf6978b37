/*
 * Two extension functions fill the same amount layout. One writes the title, the formatted amount
 * and the currency symbol, and the other sets the title and tints the title, amount and currency
 * with one colour.
 */
package com.norbetra.android.drv.handover.collect_on_delivery

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.norbetra.android.base.utils.PriceRoundingModes
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.drv.handover.databinding.CodAmountLayoutBinding
import com.norbetra.android.drv_open_api.models.Money

internal fun CodAmountLayoutBinding.set(moneyFormatter: MoneyFormatter, price: Money, @StringRes titleId: Int?) {
    // A null titleId leaves whatever title the layout already shows.
    titleId?.let { this.title.setText(it) }
    amount.setText(moneyFormatter.formatPrice(price, false, PriceRoundingModes.EXACT))
    currency.setText(moneyFormatter.getCurrencySymbol(price.ccy))
}

internal fun CodAmountLayoutBinding.set(@StringRes titleId: Int, @ColorRes textColorId: Int) {
    // The colour resource is resolved once against the root view's context and then applied to all
    // three text views.
    val colorInt = ContextCompat.getColor(root.context, textColorId)
    this.title.setText(titleId)
    this.title.setTextColor(colorInt)
    this.amount.setTextColor(colorInt)
    this.currency.setTextColor(colorInt)
}
