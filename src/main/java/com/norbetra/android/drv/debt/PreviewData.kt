/*
 * Holds one fixed sample Promise with id zero and preformatted date and amount strings.
 */
package com.norbetra.android.drv.debt

import com.norbetra.android.drv.debt.overview.DebtOverviewScreenContract

object PreviewData {

    val promise = DebtOverviewScreenContract.Promise(
        id = 0,
        date = "24.10.2022",
        amount = "599 Kc",
    )
}
