/*
 * Holds one composable lambda that renders an unread AlertView row with fixed sample data and a
 * click handler that does nothing.
 */
package com.norbetra.android.drv.features.alerts.list

import androidx.compose.runtime.Composable

@Suppress("unused")
internal object ComposableSingletonsAlertsListViewKt {
    val lambda_1: @Composable (() -> Unit) = {
        AlertView(
            0,
            item = AlertsListContract.AlertItem(
                id = "",
                title = "Zaslání kopie účtenky",
                read = false,
                date = "1. 7. 2022",
                time = "12:31\u201312:47"
            ),
            onClick = {}
        )
    }
}
