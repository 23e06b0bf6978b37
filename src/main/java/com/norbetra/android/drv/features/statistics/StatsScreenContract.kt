/*
 * Declares what the stats screen reads and calls: a loadable UI model and a region-click callback.
 * The model carries the period title, an optional region list, and a tile with point totals, help
 * link, fee and weekly points.
 */
package com.norbetra.android.drv.features.statistics

import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv_open_api.models.PointsForWeek
import com.norbetra.android.drv_open_api.models.StatsFee
import java.math.BigDecimal

interface StatsScreenContract {
    val uiState: UiState<UiModel>
    fun onRegionClicked(name: String)

    data class UiModel(
        val titleSuffix: String?,
        val periodTitle: String,
        val regions: List<RegionModel>?,
        val stats: StatsTileModel,
    )

    data class RegionModel(
        val title: String,
        val selected: Boolean,
    )

    data class StatsTileModel(
        val summary: BigDecimal,
        val taxi: BigDecimal,
        val delivery: BigDecimal,
        val helpUrl: String,
        val fee: StatsFee?,
        val pointsForWeek: PointsForWeek?,
    )
}
