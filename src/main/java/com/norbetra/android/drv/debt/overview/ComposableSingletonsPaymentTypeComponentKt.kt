/*
 * Holds one shared composable lambda that draws PaymentTypeComponent with the banknote icon, an
 * unspecified colour and the sazka title and description strings.
 */
package com.norbetra.android.drv.debt.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import com.norbetra.android.drv.debt.R

object `ComposableSingletons$PaymentTypeComponentKt` {
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(1743668089, false) @Composable {
        // The trailing empty lambda is the click handler, so tapping this rendering does nothing.
        PaymentTypeComponent(
            R.drawable.ic_banknote_24dp,
            Color.Unspecified,
            R.string.debt_type_sazka_title,
            R.string.debt_type_sazka_description,
            {},
        )
    } as (Composer, Int) -> Unit
}
