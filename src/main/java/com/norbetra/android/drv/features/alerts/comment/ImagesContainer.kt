/*
 * Shows the photos attached to an alert comment as a scrolling row of tiles, with an error line
 * below them and a picker for adding more. ImageContainer keeps no state of its own: it reads
 * everything from contract.uiModel and reports taps through contract.add and contract.remove. The
 * caller must therefore supply a new uiModel before any change appears. The preview shows this
 * loop with a remembered list.
 */
package com.norbetra.android.drv.features.alerts.comment

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HighlightOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.drv.base.components.ImagePicker
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.utils.DayNightPreview

/**
 * The picker is hidden once the list reaches this count; for example, with 3 images the check 3 <
 * 3 fails and no picker is drawn.
 */
private const val MAX_IMAGES = 3

@Composable
fun ImageContainer(contract: ImagesContainerContract) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        // The row is skipped when the list is empty, so it adds no 16dp gap above the other items.
        if (contract.uiModel.images.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                contract.uiModel.images.forEach {
                    // Tiles have a fixed size of 100dp, so the row scrolls sideways once they are
                    // wider than the screen.
                    Tile(it, Modifier.size(100.dp)) {
                        // The tile's own bitmap is passed back, so the contract must find the
                        // image to remove by this bitmap.
                        contract.remove(it)
                    }
                }
            }
        }

        // Validity comes from the model alone, and this text is shown alongside the tiles and the
        // picker, not instead of them.
        if (!contract.uiModel.valid) {
            Text(
                text = stringResource(com.norbetra.android.drv.features.R.string.photo_required),
                color = AppTheme.colors.destructivePrimary,
                style = AppTheme.typography.text12
            )
        }

        if (contract.uiModel.images.size < MAX_IMAGES) {
            ImagePicker(contract::add)
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    val bmp = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.CYAN)
    }
    var pictures by remember { mutableStateOf(listOf(bmp, bmp)) }
    val contract = object : ImagesContainerContract {
        // The model is built from pictures when the object is created. Changing pictures
        // recomposes Preview, which creates a new contract and drops the removed tile.
        override val uiModel: ImagesContainerContract.UiModel =
            ImagesContainerContract.UiModel(pictures, true)

        // Left empty, so picking an image in the preview changes nothing.
        override fun add(image: Bitmap) {

        }

        override fun remove(image: Bitmap) {
            // List minus removes only the first equal element, so with the same bitmap listed
            // twice, one tap leaves one tile.
            pictures = pictures - image
        }
    }
    DrvTheme {
        ImageContainer(contract)
    }
}

@Composable
private fun Tile(bitmap: Bitmap, modifier: Modifier, onDeleteClick: () -> Unit) {
    // The 1:1 ratio combined with Crop fills the square, and the clip rounds the image's corners.
    Box(modifier.aspectRatio(1.0f).clip(RoundedCornerShape(8.dp))) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )

        // Because clickable comes before padding, the 4dp padding is part of the touch target. The
        // box sits at the tile's top-start corner, which is Box's default alignment.
        Box(
            Modifier
                .clickable { onDeleteClick() }
                .padding(4.dp),
            contentAlignment = Alignment.Center
        ) {
            // This filled circle is drawn first, so it sits behind the larger icon as its backing.
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .background(AppTheme.colors.destructivePrimary, CircleShape)
            )
            Icon(
                imageVector = Icons.Filled.HighlightOff,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = AppTheme.colors.surface8,
            )
        }
    }

}
