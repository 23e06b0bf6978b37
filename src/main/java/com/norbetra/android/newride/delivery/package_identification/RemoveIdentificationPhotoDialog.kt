/*
 * Shows a bottom sheet with a photo bitmap at full width, a destructive delete button and a close
 * button. Pressing delete only calls onDelete, and the sheet stays visible until the caller stops
 * composing it. Closing goes through onDismiss, whether from the close button or the sheet's own
 * dismiss request.
 */
package com.norbetra.android.newride.delivery.package_identification

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnoria.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.zalnoria.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.components.ThemedBottomSheetDialog
import com.norbetra.android.newride.R
import com.norbetra.android.utils.DayNightPreview

@Suppress("MagicNumber")
@Composable
fun RemoveIdentificationPhotoDialog(
    bitmap: Bitmap,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The sheet opens fully expanded and dragging is turned off, so it cannot be swiped down; it
    // can only be closed through onDismissRequest or the close button.
    ThemedBottomSheetDialog(
        onDismissRequest = onDismiss,
        properties = BottomSheetDialogProperties(
            behaviorProperties = BottomSheetBehaviorProperties(
                state = BottomSheetBehaviorProperties.State.Expanded,
                isDraggable = false,
            ),
        ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 24.dp,
            ),
        ) {
            // weight(1f, false) lets this box shrink so both buttons keep their space when the
            // photo is taller than the sheet, and verticalScroll then lets the rest be scrolled
            // into view. Because fill is false, a short photo takes only its own height.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f, false)
            ) {
                // FillWidth scales the bitmap to the column width and keeps its aspect ratio, so
                // its height follows the photo's proportions. A null contentDescription leaves the
                // image unlabelled for accessibility services.
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.FillWidth,
                )
            }

            Space(16.dp)

            // onDelete is passed straight to the button, with no confirmation step and no loading
            // state.
            StyledBaseButton(
                text = stringResource(R.string.common_delete),
                style = BaseButtonStyle.Destructive,
                onClick = onDelete,
                isLoading = false
            )

            Space(16.dp)

            StyledBaseButton(
                text = stringResource(R.string.close),
                style = BaseButtonStyle.Tertiary,
                onClick = onDismiss,
                isLoading = false
            )
        }
    }
}

/**
 * The preview draws the theme with empty content, so no dialog appears in it.
 */
@DayNightPreview
@Composable
fun PreviewBitmapImage() = DrvTheme {
}
