/*
 * Shows a scrollable, fixed explanation of peak-hour pricing: three paragraphs from string
 * resources, then a "more information" link. The only value read from the response is its url,
 * which becomes the link target. All text uses the same style and colour, and spacing comes from
 * padding rather than from the column's arrangement.
 */
package com.norbetra.android.drv.features.workspace.peakhours

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.compose.annotatedStringResource
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.R
import com.norbetra.android.drv_open_api.models.TaxiCoefficientResponse
import com.norbetra.android.infra.base.components.TextWithUrl
import com.norbetra.android.infra.base.theme.AppTheme

@Composable
fun PeakHoursInfoScreen(response: TaxiCoefficientResponse) {
    // verticalScroll sits outside padding, so the 16dp inset scrolls along with the text instead
    // of staying fixed around it.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.coefficient_screen_first),
            style = AppTheme.typography.text16,
            color = AppTheme.colors.primaryText
        )
        // Vertical padding on the middle paragraph spaces it from both neighbours, so the first
        // and third texts need none.
        Text(
            modifier = Modifier.padding(vertical = 16.dp),
            text = stringResource(id = R.string.coefficient_screen_second),
            style = AppTheme.typography.text16,
            color = AppTheme.colors.primaryText
        )
        Text(
            text = annotatedStringResource(id = R.string.coefficient_screen_example),
            style = AppTheme.typography.text16,
            color = AppTheme.colors.primaryText
        )
        // The link gets its own top padding because the column adds no gap between children.
        TextWithUrl(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.more_information),
            url = response.url,
            style = AppTheme.typography.text16,
        )
    }
}

/**
 * The preview feeds previewTaxiCoefficientResponse() inside DrvTheme; only that response's url
 * changes what is drawn.
 */
@Preview
@Composable
private fun Preview() {

    DrvTheme {
        PeakHoursInfoScreen(previewTaxiCoefficientResponse())
    }
}
