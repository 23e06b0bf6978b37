/*
 * Shows a driver's note in a bottom sheet that opens fully expanded and cannot be dragged. The
 * sheet holds an optional photo and optional text in a scrollable area, followed by a close
 * button. Both the sheet's dismiss request and the button call the same onDismiss callback. The
 * dialog keeps no visibility state of its own, so the caller must stop showing it. Sample data
 * feeds a day/night preview.
 */
package com.norbetra.android.drv.ride_base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnoria.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.zalnoria.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.norbetra.android.base.utils.Space
import com.norbetra.android.basedrv.R
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.NoteByDriver
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.components.ThemedBottomSheetDialog
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.utils.DayNightPreview

/**
 * Sample note with long text and a photo link, so the preview exercises scrolling and image
 * loading.
 */
internal val noteByDriverRowPreviewData = NoteByDriver(
    description = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. " +
            "Nullam eget nisl. Mauris elementum mauris vitae tortor. " +
            "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. " +
            "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Mauris elementum mauris vitae tortor.",
    photoUrl = "https://img.freepik.com/premium-photo/fast-delivery-by-scooter-bike-van-with-mobile-ecommerce-concept-online-food-shopping-crate-box-order-with-route-map-webpage-app-design-white-brown-background-vertical-frame-3d-render_156429-3130.jpg"
)

@Composable
fun PackageIdentificationDetailDialog(
    data: NoteByDriver,
    onDismiss: () -> Unit
) {
    val scrollState = rememberScrollState()

    // Expanded plus isDraggable = false opens the sheet at full height and keeps the user from
    // dragging it, so it can only close through onDismissRequest or the button.
    ThemedBottomSheetDialog(
        onDismissRequest = onDismiss,
        properties = BottomSheetDialogProperties(
            behaviorProperties = BottomSheetBehaviorProperties(
                state = BottomSheetBehaviorProperties.State.Expanded,
                isDraggable = false
            )
        )
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f, fill = false) limits this column to the height left after the spacer and
            // button, without forcing it to fill that height, so a long note scrolls while the
            // button stays visible.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .weight(1f, fill = false),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // A null photoUrl leaves out the image, and FillWidth with wrapContentHeight
                // scales the picture to the full width while keeping its aspect ratio.
                data.photoUrl?.let { photoUrl ->
                    SmartIconView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(8.dp)),
                        icon = IconSource.Url(photoUrl),
                        contentScale = ContentScale.FillWidth,
                    )
                }

                // A null description leaves out the text, so when both fields are null only the
                // button appears.
                data.description?.let {
                    Text(
                        text = it,
                        style = AppTheme.typography.text20,
                        color = AppTheme.colors.primaryText,
                    )
                }
            }

            // Fixed gap outside the scrolling area, so the button never scrolls away.
            Space(16.dp)

            StyledBaseButton(
                text = stringResource(id = R.string.close),
                style = BaseButtonStyle.Tertiary,
                onClick = onDismiss,
            )
        }
    }
}

/**
 * Renders the dialog with sample data and a no-op dismiss in both day and night themes.
 */
@Composable
@DayNightPreview
private fun Preview() {
    DrvTheme {
        PackageIdentificationDetailDialog(
            data = noteByDriverRowPreviewData,
            onDismiss = {}
        )
    }
}
