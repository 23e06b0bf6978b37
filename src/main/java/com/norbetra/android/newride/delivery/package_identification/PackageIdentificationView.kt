/*
 * Shows a package identification row with a photo slot and a note slot side by side. Both slots
 * are driven by the contract's uiData flow and report edits back through onPhotoChanged and
 * onDescriptionChanged. The photo slot launches the camera through GrantingTakePicture into a
 * lazily created URI, decodes the resulting URI to a bitmap, and offers removal when the thumbnail
 * is tapped. The note slot edits text in a dialog and turns blank input into null. Whether each
 * slot is null decides which widget is drawn, and the note also decides how wide the photo slot
 * is.
 */
package com.norbetra.android.newride.delivery.package_identification

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.utils.toBitmap
import com.norbetra.android.drv.base.components.GrantingTakePicture
import com.norbetra.android.drv.base.components.createCameraUri
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.dialog.SimpleTextFieldDialog
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.newride.R
import com.norbetra.android.utils.DayNightPreview

@Composable
fun PackageIdentificationView(contract: PackageIdentificationContract) {
    // Collection follows the lifecycle, so the row recomposes on each uiData emission only while
    // the owner is at least started.
    val uiData by contract.uiData.collectAsStateWithLifecycle()
    val note = uiData.note
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The photo button keeps its label and weighted width only while there is no note. For
        // example, with the note "Blue box", showText is false and the photo slot shrinks to the
        // icon-only square so the note gets the width.
        PhotoView(uiData.photo, showText = note == null, contract::onPhotoChanged)
        Space(8.dp)
        DescriptionView(note, contract::onDescriptionChanged)
    }
}

@Composable
private fun RowScope.PhotoView(photo: Uri?, showText: Boolean, onPhotoSelected: (newPhoto: Uri?) -> Unit) {
    var showRemovePhotoDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Created only when the camera is actually used
    val cameraUri by lazy { createCameraUri(context) }

    // Only a successful capture is reported. A false result leaves the current photo untouched.
    val cameraLauncher = rememberLauncherForActivityResult(GrantingTakePicture()) { success ->
        if (success) {
            onPhotoSelected(cameraUri)
        }
    }

    // Keyed on photo, so the URI is decoded again only when the photo changes. A null photo gives
    // a null bitmap and falls through to the camera buttons.
    val bitmap = remember(photo) {
        photo?.toBitmap(context)
    }

    when {
        bitmap != null -> {
            // Tapping the thumbnail does not clear the photo directly. It only raises the removal
            // dialog flag.
            FilledPhoto(bitmap = remember { bitmap }) { showRemovePhotoDialog = true }
        }

        // No photo and no note: a full-width labelled camera button that shares the row equally
        // with the description button.
        showText -> {
            ImageTextButton(
                modifier = Modifier.weight(1f),
                icon = Icons.Default.CameraAlt,
                text = stringResource(R.string.package_identification_take_photo),
                onClick = { cameraLauncher.launch(cameraUri) }
            )
        }

        else -> {
            // No photo but a note exists: a square of buttonHeight with only the camera icon,
            // which opens the same launcher.
            Box(
                modifier = Modifier
                    .size(AppTheme.dimens.buttonHeight)
                    .cardBackground()
                    .clickable { cameraLauncher.launch(cameraUri) },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.CameraAlt,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.brandBlue
                )
            }
        }
    }

    // The bitmap check keeps the dialog from drawing once the photo is gone. Deleting reports null
    // upward and closes the dialog.
    if (showRemovePhotoDialog && bitmap != null) {
        RemoveIdentificationPhotoDialog(
            bitmap = remember { bitmap },
            onDelete = {
                onPhotoSelected(null)
                showRemovePhotoDialog = false
            },
            onDismiss = {
                showRemovePhotoDialog = false
            }
        )
    }
}

@Composable
private fun RowScope.DescriptionView(note: String?, onTextChanged: (newText: String?) -> Unit) {
    // Dialog visibility lives only in this composition and is not part of the contract state.
    var showDialog by remember { mutableStateOf(false) }
    if (showDialog) {
        // Blank input such as "" or "   " is sent as null, so the slot falls back to the add
        // button instead of showing an empty note.
        SimpleTextFieldDialog(
            title = stringResource(R.string.package_identification_add_description),
            text = note,
            hint = stringResource(R.string.package_identification_description_hint),
            onOkClick = { text ->
                onTextChanged(text.ifBlank { null })
            },
            onDismiss = { showDialog = false }
        )
    }

    // A non-null note shows the filled summary. Tapping it reopens the same dialog prefilled with
    // the note.
    if (note != null) {
        FilledDescription(Modifier.weight(1f), note, onClick = {
            showDialog = true
        })
    } else {
        ImageTextButton(
            modifier = Modifier.weight(1f),
            icon = Icons.Default.Edit,
            text = stringResource(R.string.package_identification_add_description),
            onClick = { showDialog = true }
        )
    }
}

@Composable
private fun FilledDescription(modifier: Modifier, note: String, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .height(AppTheme.dimens.buttonHeight)
            .cardBackground()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both texts align by baseline, so the larger note text and the smaller Edit label line
        // up. The note takes the remaining width and ellipsizes on one line, which keeps the Edit
        // label visible.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = note,
                modifier = Modifier
                    .weight(1f)
                    .alignByBaseline(),
                color = AppTheme.colors.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.text20
            )
            Space(4.dp)
            Text(
                text = stringResource(R.string.common_edit),
                modifier = Modifier.alignByBaseline(),
                color = AppTheme.colors.brandBlue,
                style = AppTheme.typography.text16
            )
        }
    }
}

@Composable
internal fun FilledPhoto(
    bitmap: Bitmap,
    onClick: () -> Unit
) {
    // The white camera icon is drawn centred over the cropped square thumbnail to mark it as
    // tappable.
    Box(contentAlignment = Alignment.Center) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .size(AppTheme.dimens.buttonHeight)
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onClick),
            contentScale = ContentScale.Crop
        )
        Icon(
            imageVector = Icons.Default.CameraAlt,
            contentDescription = null,
            tint = Color.White
        )
    }
}

@Composable
private fun ImageTextButton(modifier: Modifier, icon: ImageVector, text: String, onClick: () -> Unit) {
    // A shared button shape used by both slots: an icon, a gap, then a label of at most two lines,
    // all in brandBlue.
    Row(
        modifier = modifier
            .height(AppTheme.dimens.buttonHeight)
            .cardBackground()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so the text label beside it carries the meaning.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.brandBlue
        )
        Space(8.dp)
        Text(
            text = text,
            color = AppTheme.colors.brandBlue,
            maxLines = 2,
            style = AppTheme.typography.text16.medium()
        )
    }
}

/**
 * The background and the clip use the same 8dp shape. Callers apply clickable after this modifier,
 * so the press indication is also confined to the rounded corners.
 */
@Composable
private fun Modifier.cardBackground() = this
    .background(
        color = AppTheme.colors.surface1,
        shape = RoundedCornerShape(8.dp)
    )
    .clip(RoundedCornerShape(8.dp))

/**
 * Renders one preview per contract supplied by PreviewProvider, in both day and night modes.
 */
@DayNightPreview
@Composable
private fun PackageIdentificationPreview(
    @PreviewParameter(PreviewProvider::class) contract: PackageIdentificationContract
) {
    DrvTheme {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.surface0)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PackageIdentificationView(contract = contract)
        }
    }
}

/**
 * Previews the filled thumbnail on its own, with a solid test bitmap in place of a decoded photo.
 */
@DayNightPreview
@Composable
private fun FilledPhotoPreview() {
    DrvTheme {
        FilledPhoto(
            bitmap = previewBitmap,
            onClick = {}
        )
    }
}

/**
 * Built once on first access and then shared, a 100×150 bitmap filled with green. It is internal
 * so other previews in the module can reuse it.
 */
internal val previewBitmap by lazy {
    Bitmap
        .createBitmap(100, 150, Bitmap.Config.ARGB_8888)
        .apply { eraseColor(Color.Green.toArgb()) }
}
