/*
 * Draws one expanded order indicator as a full-width row: a 36dp icon loaded from a themed URL, a
 * 12dp gap, then the label in medium 16 text with the primary text color. A day and night preview
 * is declared alongside.
 */
package com.norbetra.android.newride.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.previewdata.PreviewData
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.ExpandedOrderIndicator
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

@Composable
internal fun ExpandedOrderIndicatorRow(data: ExpandedOrderIndicator) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SmartIconView(
            icon = IconSource.ThemedUrl(data.icon),
            modifier = Modifier.size(36.dp)
        )

        Space(12.dp)

        Text(
            text = data.label,
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text16.medium
        )
    }
}

/**
 * The second sample is a copy of the first with only its label replaced.
 */
private val previewIndicators = listOf(
    PreviewData.EXPANDED_INDICATOR_FREQUENT,
    PreviewData.EXPANDED_INDICATOR_FREQUENT.copy(label = "Other request")
)

@DayNightPreview
@Composable
private fun Preview() {
    DrvTheme {
    }
}
