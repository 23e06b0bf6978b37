/*
 * Holds one shared composable lambda that draws NoDebtLayout with no arguments, built once and
 * then reused by every caller.
 */
package com.norbetra.android.drv.debt.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$NoDebtLayoutKt` {
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(48711142, false) @Composable {
        NoDebtLayout()
    } as (Composer, Int) -> Unit
}
