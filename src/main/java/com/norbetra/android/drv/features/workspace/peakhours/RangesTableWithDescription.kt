/*
 * Shows the peak-hour coefficient details for one region: an intro line, the region name in bold,
 * then a bordered table. The table has a centred header for each day range and, under it, that
 * range's time slots in one row. The composable extends ColumnScope, so its three parts stack
 * inside whatever Column the caller provides. The preview supplies that Column itself.
 */
package com.norbetra.android.drv.features.workspace.peakhours

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek

import com.norbetra.android.basedrv.model.formattedText
import com.norbetra.android.core.compose.annotatedStringResource
import com.norbetra.android.core.utils.text
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.R
import com.norbetra.android.drv_open_api.models.TaxiCoefficientResponse
import com.norbetra.android.drv_open_api.models.TaxiPeakDayRange
import com.norbetra.android.drv_open_api.models.TaxiPeakTimeRange
import com.norbetra.android.infra.base.theme.AppTheme

/**
 * Nothing here sets the parent's layout. Spacing between the intro, the name and the table comes
 * only from each child's own vertical padding.
 */
@Composable
fun ColumnScope.RangesTableWithDescription(response: TaxiCoefficientResponse) {
    Text(
        modifier = Modifier.padding(vertical = 16.dp),
        text = annotatedStringResource(R.string.coefficient_dialog_second),
        style = AppTheme.typography.text16,
        color = AppTheme.colors.primaryText,
    )

    Text(
        text = response.regionName,
        style = AppTheme.typography.text16,
        color = AppTheme.colors.primaryText,
        fontWeight = FontWeight.Bold
    )

    // Padding comes before border in the chain, so the 16dp gap sits outside the outline. The 8dp
    // border radius matches the header rounding below.
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .border(2.dp, AppTheme.colors.lightAccent, shape = RoundedCornerShape(8.dp))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each day range adds a header and a row. With two ranges the order is rounded header,
        // row, square header, row. An empty list leaves an empty outlined box.
        response.peakTimeRanges.forEachIndexed { index, dayRange ->
            // Only the first day header gets rounded top corners to match the table border
            Text(
                modifier = Modifier
                    .background(
                        color = AppTheme.colors.lightAccent,
                        shape =
                        if (index == 0) RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                        else RectangleShape
                    )
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                text = text(dayRange.dayFrom, dayRange.dayTo),
                style = AppTheme.typography.text16,
                color = AppTheme.colors.secondaryText,
                textAlign = TextAlign.Center
            )
            // A Row does not wrap, so all time slots of a range share one line. SpaceEvenly splits
            // any spare width equally around them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                dayRange.timeRanges.forEach { timeRange ->
                    Text(
                        modifier = Modifier.padding(vertical = 4.dp),
                        text = timeRange.formattedText(),
                        style = AppTheme.typography.text16,
                        color = AppTheme.colors.primaryText,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    DrvTheme {
        Column {
            // The surrounding Column provides the ColumnScope receiver this extension needs.
            RangesTableWithDescription(
                previewTaxiCoefficientResponse()
            )
        }
    }
}
