/*
 * Renders one package as a left-aligned column of up to three text rows: recipient with parcel
 * count, destination name, and the parcels' client IDs. The selection flag only switches the text
 * color. Parcel details are shown only when the package has parcels.
 */
package com.norbetra.android.newride.delivery.pickup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.norbetra.android.basedrv.model.toName
import com.norbetra.android.drv.base.previewdata.PreviewData
import com.norbetra.android.drv_open_api.models.Package
import com.norbetra.android.drv_open_api.models.Parcel
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.newride.R

@Composable
fun PackageItemView(packageModel: Package, isSelected: Boolean, modifier: Modifier = Modifier) {

    // Selected items use the secondary text color so they stand apart from unselected ones.
    val textColor = if (isSelected) AppTheme.colors.secondaryText else AppTheme.colors.primaryText

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getFirstRow(packageModel),
            color = textColor,
            style = AppTheme.typography.text20.medium()
        )

        Text(
            text = packageModel.destination.toName(),
            color = textColor,
            style = AppTheme.typography.text20
        )

        if (packageModel.parcels.isNotEmpty()) {
            Text(
                text = getThirdRow(packageModel.parcels),
                color = textColor,
                style = AppTheme.typography.text12
            )
        }
    }
}

/**
 * This is composable because stringResource needs composition. With three parcels the row reads
 * the recipient name, then " · 3", then the pcs string with no space between. With no parcels it
 * is just the name.
 */
@Composable
private fun getFirstRow(p: Package): String {
    return buildString {
        append(p.recipientName)
        if (p.parcels.isNotEmpty()) {
            append(" \u00b7 ${p.parcels.size}${stringResource(R.string.pcs)}")
        }
    }
}

private fun getThirdRow(parcels: List<Parcel>): String {
    // Joins the client parcel IDs with the default ", " separator, so IDs A1 and B2 give "A1, B2".
    return parcels.map { parcel -> parcel.clientParcelId }.joinToString()
}

@Preview
@Composable
private fun Preview() {
    PackageItemView(PreviewData.packageItem(), true)
}
