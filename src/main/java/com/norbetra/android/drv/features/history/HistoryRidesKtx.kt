/*
 * Maps a ride status to the label resource and theme color shown for it.
 */
package com.norbetra.android.drv.features.history

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norbetra.android.drv.features.R
import com.norbetra.android.drv_open_api.models.HistoryRideStatus
import com.norbetra.android.infra.base.theme.AppTheme

@Composable
fun HistoryRideStatus.toUi(): Pair<Int, Color>? = when (this) {
   // Awaiting-accounting and completed rides get null, meaning no label and color pair.
   HistoryRideStatus.AWAITING_ACCOUNTING -> null
   HistoryRideStatus.CANCELLED -> R.string.ride_status_cancelled to AppTheme.colors.destructivePrimary
   HistoryRideStatus.COMPLETED -> null
   HistoryRideStatus.IN_PROGRESS -> R.string.ride_in_progress to AppTheme.colors.positive
}
