/*
 * Renders a tappable single-line summary of a driver's package note: a photo thumbnail when a URL
 * is present, then the description or a fallback string, then a chevron. Tapping sets a remembered
 * flag that shows PackageIdentificationDetailDialog with the same data, and the dialog's dismiss
 * callback clears the flag again. The preview at the end renders the row with sample data.
 */
package com.norbetra.android.newride.delivery.package_identification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.ride_base.PackageIdentificationDetailDialog
import com.norbetra.android.drv_open_api.models.NoteByDriver
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.newride.R
import com.norbetra.android.utils.DayNightPreview

/**
 * Sample note that has both a description and a photo URL, so the preview takes the thumbnail
 * branch.
 */
val noteByDriverRowPreviewData = NoteByDriver(
    "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Nullam eget nisl. Mauris elementum mauris vitae tortor. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Mauris elementum mauris vitae tortor.",
    "https://img.freepik.com/premium-photo/fast-delivery-by-scooter-bike-van-with-mobile-ecommerce-concept-online-food-shopping-crate-box-order-with-route-map-webpage-app-design-white-brown-background-vertical-frame-3d-render_156429-3130.jpg",
)

@Composable
fun NoteByDriverRow(
    data: NoteByDriver,
) {
    // remember keeps the flag across recompositions, but it is not saved, so it resets to false
    // after a configuration change or when the row leaves composition.
    var showDialog by remember { mutableStateOf(false) }
    // Modifier order matters here: clip comes before clickable so the ripple stays inside the
    // rounded corners, and padding comes after clickable so the end padding is still tappable.
    Row(
        modifier = Modifier
            .height(56.dp)
            .background(
                color = AppTheme.colors.surface1,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = { showDialog = true })
            .padding(end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a photo, the text starts after 2 + 52 + 12 = 66dp; without one it starts after
        // 16dp. The 52dp thumbnail in the 56dp row leaves 2dp above and below, which matches the
        // 2dp start inset.
        if (data.photoUrl != null) {
            Space(2.dp)
            SmartIconView(
                IconSource.Url(data.photoUrl),
                modifier = Modifier
                    .size(52.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
            )
            Space(12.dp)
        } else {
            Space(16.dp)
        }
        // weight(1f) gives the text all remaining width, which keeps the chevron at the end; a
        // long description is cut to one line with an ellipsis, and a null one shows
        // R.string.photo.
        Text(
            modifier = Modifier.weight(1f),
            text = data.description ?: stringResource(R.string.photo),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text20,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Icon(
            painter = rememberVectorPainter(Icons.Filled.ChevronRight),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.brandBlue,
        )
    }
    // The dialog is emitted outside the Row, so it is not laid out inside the 56dp row.
    if (showDialog) {
        PackageIdentificationDetailDialog(data, { showDialog = false })
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    DrvTheme { NoteByDriverRow(data = noteByDriverRowPreviewData) }
}
