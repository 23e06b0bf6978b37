/*
 * Converts an API Money into its parcelable MoneyWrapper, field for field.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import com.norbetra.api.model.Money

fun Money.toWrapper() = MoneyWrapper(
    amount = amount,
    ccy = ccy
)
