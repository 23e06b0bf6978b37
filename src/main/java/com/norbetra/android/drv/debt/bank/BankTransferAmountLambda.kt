/*
 * A composable lambda that shows one transfer row: TransferItem with the bank transfer amount
 * string resource and a fixed literal.
 */
package com.norbetra.android.drv.debt.bank

import androidx.compose.runtime.Composable
import com.norbetra.android.drv.debt.R

val bankTransferAmountItem: @Composable () -> Unit = {
    TransferItem(R.string.bank_transfer_amount, "Castka")
}
