/*
 * Keeps three composable lambdas as fields of a single object, each invoking one detail-screen
 * component with fixed arguments and no captured state.
 */
package com.norbetra.android.drv.features.history.detail

import androidx.compose.runtime.Composable
import com.norbetra.android.drv.features.R

/** The composable lambdas, capturing no state, can be allocated in advance. */
public object `ComposableSingletons$HistoryRidesDetailScreenKt` {
    internal val lambda_1: @Composable () -> Unit = {
        PaymentRow(HistoryRidesDetailScreenContract.PaymentRowData(R.string.paid_via_app, "163,00 Kc", true))
    }

    /**
     * StopData here gets four literal strings followed by a string resource id.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Stop(HistoryRidesDetailScreenContract.StopData("1", "Vzorov\u00e1 1", "100 00 M\u011bsto", "250 K\u010d", R.string.ride_stops_by_card))
    }

    internal val lambda_3: @Composable () -> Unit = {
        Heading(R.drawable.ic_borderless_cashless, R.string.collect_on_delivery)
    }

}
