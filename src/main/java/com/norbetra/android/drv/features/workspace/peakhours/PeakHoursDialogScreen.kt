/*
 * Lays out the peak-hours dialog as a padded column: a title, two explanatory texts and a back
 * button. The fragment supplies onBackClicked, which runs when the button is pressed.
 */
package com.norbetra.android.drv.features.workspace.peakhours

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.compose.annotatedStringResource
import com.norbetra.android.drv.features.R
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.TaxiCoefficientResponse
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium

@Composable
internal fun PeakHoursDialogScreen(
    response: TaxiCoefficientResponse,
    onBackClicked: () -> Unit,

) {
    // Adds 16 dp padding on every side; the children stack from the top and align to the start
    // edge.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the larger 24 style with medium weight, so the title stands out above the body
        // texts.
        Text(
            text = stringResource(R.string.coefficient_title),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text24.medium()
        )
        Text(
            text = stringResource(R.string.coefficient_dialog_first),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.text20
        )
        // Uses annotatedStringResource rather than stringResource, so this text receives an
        // annotated string. The 8 dp vertical padding sets it apart from its neighbours.
        Text(
            text = annotatedStringResource(R.string.coefficient_dialog_second),
            modifier = Modifier.padding(vertical = 8.dp),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text16
        )
        // A Tertiary back button that passes its click straight to onBackClicked.
        StyledBaseButton(
            text = stringResource(id = R.string.common_back),
            style = BaseButtonStyle.Tertiary,
            onClick = onBackClicked
        )
    }
}

/**
 * An IDE preview, wrapped in DrvTheme like the fragment's content.
 */
@Preview
@Composable
private fun Preview() {
    DrvTheme {
        previewContent()
    }
}
