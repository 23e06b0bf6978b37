/*
 * Shows a QR bitmap and its price in a full-screen dialog. The background, the content column and
 * the close button sit in one Box, so every way out goes to the same onDismiss. Nothing here keeps
 * state; the caller decides whether the dialog stays composed.
 */
package com.norbetra.android.drv.base.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norbetra.android.infra.base.components.NavigationIcon
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium

/**
 * Shows the QR code of [data] over the whole screen on white, with the price under it, so it can
 * be scanned from the phone. A tap anywhere, the close icon or back calls [onDismiss].
 */
@Composable
fun QrFullScreenDialog(
    data: QrFullScreenDialogData,
    onDismiss: () -> Unit,
) {
    // Without usePlatformDefaultWidth = false the dialog would keep the platform's narrow dialog
    // width instead of covering the screen.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // White is fixed rather than taken from the theme, so the code keeps its contrast in dark
        // mode too; a click anywhere on the Box closes the dialog.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .clickable(onClick = onDismiss)
                .testTag("qr_full_screen"),
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // fillMaxWidth with aspectRatio(1f) makes the image a square as wide as the padded
                // column, and Fit keeps the whole bitmap inside it.
                Image(
                    bitmap = data.qr,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    contentScale = ContentScale.Fit,
                    // Nearest-neighbour scaling keeps the modules of the code sharp.
                    filterQuality = FilterQuality.None,
                )
                Text(
                    text = data.price,
                    color = Color.Black,
                    style = AppTheme.typography.text24.medium(),
                )
            }
            // The button is declared after the Column, so it is drawn above it in the top end
            // corner; its own click handler takes taps there.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp),
            ) {
                // The tint is black because the background is always white, whatever the theme.
                Icon(imageVector = NavigationIcon.CLOSE.imageVector, contentDescription = "Close", tint = Color.Black)
            }
        }
    }
}
