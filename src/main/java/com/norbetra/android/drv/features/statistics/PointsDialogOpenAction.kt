/*
 * Opens the points dialog by setting the shared Compose state flag to true.
 */
package com.norbetra.android.drv.features.statistics

import androidx.compose.runtime.MutableState

internal class PointsDialogOpenAction(
    private val pointsDialogShown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        pointsDialogShown.value = true
    }
}
