package com.norbetra.android.drv.features.workspace.peakhours

import androidx.compose.runtime.Composable

/**
 * The peak hours dialog filled with the sample response, for previews; back does nothing.
 */
@Composable
internal fun previewContent() = PeakHoursDialogScreen(
    response = previewTaxiCoefficientResponse(),
    onBackClicked = {},
)
