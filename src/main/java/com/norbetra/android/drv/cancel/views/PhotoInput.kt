/*
 * Shows a titled photo field. With no photo it offers an image picker, and with one it shows a
 * cropped thumbnail and a delete button. The bitmap is owned by the caller: this view only reports
 * changes through onBitmapChanged and redraws from the bitmap passed back. An optional
 * PhotoValidation decides whether the title is marked optional and when an error message appears
 * under the field.
 */
package com.norbetra.android.drv.cancel.views

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.drv.base.components.ImagePicker
import com.norbetra.android.drv.cancel.R
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButtonSmall
import com.norbetra.android.infra.base.theme.AppTheme

@Composable
internal fun PhotoInput(
    title: String,
    validation: PhotoValidation? = null,
    bitmap: Bitmap?,
    onBitmapChanged: (Bitmap?) -> Unit
) {
    // The field counts as optional when no validation is given or the photo is not required, so a
    // null validation never produces an error.
    val isOptional = validation == null || !validation.isRequired
    // The error needs all three conditions together: the photo is required, isOnlineRequested is
    // set and there is no bitmap. For example, a required field with isOnlineRequested false stays
    // free of errors even while empty.
    val isWrong = validation != null && validation.isRequired && validation.isOnlineRequested && bitmap == null
    Column(
        modifier = Modifier.padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        InputTitleWithOptional(title, isWrong, isOptional)

        if (bitmap != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
                StyledBaseButtonSmall(
                    modifier = Modifier.wrapContentSize(),
                    text = stringResource(R.string.common_delete),
                    style = BaseButtonStyle.Tertiary
                ) {
                    // Deleting sends null upward, and once the caller clears its state this field
                    // switches back to the picker.
                    onBitmapChanged(null)
                }
            }
        } else {
            // A picked image goes straight to the caller and is shown only after it comes back as
            // bitmap.
            ImagePicker {
                onBitmapChanged(it)
            }
        }

        if (isWrong) {
            // The !! holds because isWrong can only be true when validation is non-null. The
            // message is resolved from its StringHolder with the current context.
            Text(
                text = validation!!.text.getString(LocalContext.current),
                color = AppTheme.colors.destructivePrimary,
                style = AppTheme.typography.text12,
            )
        }
    }
}
