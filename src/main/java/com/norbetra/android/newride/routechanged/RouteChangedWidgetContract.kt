/*
 * Defines what RouteChangedWidget reads and calls: a model of already formatted route-change texts
 * and stops, plus a confirm callback that the dialog fragment implements.
 */
package com.norbetra.android.newride.routechanged

import com.norbetra.android.drv_open_api.models.RouteChangedStop

interface RouteChangedWidgetContract {
    val uiModel: RouteChangedUiModel

    fun onConfirmClicked()

    data class RouteChangedUiModel(
        val passengerName: String,
        val price: String,
        val distance: String,
        val time: String,
        val stops: List<RouteChangedStop>,
    )
}
