package com.norbetra.android.drv.features.statistics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.norbetra.android.drv.features.statistics.StatsScreenContract.UiModel

// Content shown for a loaded stats model.
internal fun StatsScreenContent(
    contract: StatsScreenContract,
    pointsDialogShown: MutableState<Boolean>
): @Composable (UiModel) -> Unit = { it ->
    StatsScreen(
        it,
        RegionClickedReference(contract),
        remember { PointsDialogOpenAction(pointsDialogShown) },
    )
}
