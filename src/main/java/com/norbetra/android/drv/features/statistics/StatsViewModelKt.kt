/*
 * Maps a weekly stats response to the screen model for one selected region; the point totals stay
 * the same whatever region is chosen.
 */
package com.norbetra.android.drv.features.statistics

import com.norbetra.android.drv.features.statistics.StatsScreenContract.RegionModel
import com.norbetra.android.drv.features.statistics.StatsScreenContract.StatsTileModel
import com.norbetra.android.drv.features.statistics.StatsScreenContract.UiModel
import com.norbetra.android.drv_open_api.models.WeeklyStatsResponse

internal fun WeeklyStatsResponse.toUiModel(selectedRegion: String?): UiModel {

    // A null or unknown selection finds no region, so helpUrl falls back to the overall one and
    // fee and weekly points are null.
    val region = points.regions.firstOrNull { it.regionName == selectedRegion }
    val singleModel = StatsTileModel(
        summary = points.summary,
        taxi = points.taxiPoints,
        delivery = points.deliveryPoints,
        helpUrl = region?.helpUrl ?: points.helpUrl,
        fee = region?.fee,
        pointsForWeek = region?.pointsForWeek,
    )

    // With a single region, for example ["A"] with "A" selected, no picker is shown and the name
    // becomes the title suffix instead.
    val uiModel = if (regions.size > 1) {
        UiModel(
            titleSuffix = null,
            periodTitle = periodTitle,
            regions = regions.map { r -> RegionModel(r, r == selectedRegion) },
            stats = singleModel,
        )
    } else {
        UiModel(
            titleSuffix = selectedRegion,
            periodTitle = periodTitle,
            regions = null,
            stats = singleModel,
        )
    }

    return uiModel
}
