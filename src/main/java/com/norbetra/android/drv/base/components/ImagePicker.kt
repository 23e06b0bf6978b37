/*
 * Offers a camera button and a gallery button, and turns the image from either into a Bitmap that
 * is passed to onImageSelected. ImagePicker builds the two activity-result launchers and hands
 * them to ButtonsLayout as button actions. ButtonsLayout first shows the buttons side by side and
 * watches how their text lays out. Once either label wraps onto a second line, it switches to a
 * stacked column for good.
 */
package com.norbetra.android.drv.base.components

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.norbetra.android.basedrv.R
import com.norbetra.android.core.utils.toBitmap
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButtonSmall
import java.io.File

@Composable
fun ImagePicker(onImageSelected: (Bitmap) -> Unit) {
    val context = LocalContext.current
    // Evaluated lazily, so the directory and file are only touched when the camera button is
    // pressed or the camera result reads the Uri. The same file name is reused, so each new photo
    // overwrites the last one; createNewFile simply returns false when the file already exists.
    val cameraUri: Uri by lazy {
        // Photo target in the cache directory, shared through the app's FileProvider
        val directory = File(context.cacheDir, "taken_photos")
        directory.mkdirs()
        val file = File(directory, "picture.jpg")
        file.createNewFile()
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }

    // The camera writes into cameraUri rather than returning an image, so on success the bitmap is
    // read back from that file.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = GrantingTakePicture()
    ) { isSuccess ->
        if (isSuccess) onImageSelected(cameraUri.toBitmap(context))
    }

    // GetContent yields null when the user backs out, and in that case onImageSelected is not
    // called.
    val pickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null) {
            onImageSelected(uri.toBitmap(context))
        }
    }

    ButtonsLayout(
        ActionButton(
            text = stringResource(id = R.string.photo_camera),
            icon = Icons.Filled.PhotoCamera,
            action = { cameraLauncher.launch(cameraUri) },
        ),
        ActionButton(
            text = stringResource(id = R.string.photo_gallery),
            icon = Icons.Filled.Image,
            action = { pickerLauncher.launch("image/*") },
        ),
    )
}

@Composable
private fun ButtonsLayout(button1: ActionButton, button2: ActionButton) {
    // Counts the single-line text layouts reported by the row's buttons.
    var layoutReady by remember { mutableStateOf(0) }
    // True only after at least two single-line reports. For example, button 1 reports one line
    // (count 1) and button 2 reports one line (count 2); since 2 > 1, the row may draw.
    val readyToDraw by derivedStateOf { layoutReady > 1 }

    var showRowLayout by remember { mutableStateOf(true) }

    // Remembered so the same lambda is passed on every recomposition; both row buttons share it.
    val callback: (TextLayoutResult) -> Unit = remember {
        { result: TextLayoutResult ->
            if (result.lineCount > 1) {
                // Any wrapped label moves both buttons to the Column. The flag is remembered, so
                // the layout does not return to a Row later.
                showRowLayout = false
            } else {
                layoutReady += 1
            }
        }
    }

    if (showRowLayout) {

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A weight of 1 on each button splits the row width evenly between the two.
            StyledBaseButtonSmall(
                text = button1.text,
                style = BaseButtonStyle.BrandInverted,
                leadingIcon = button1.icon,
                onClick = button1.action,
                readyToDraw = readyToDraw,
                onTextLayout = callback,
                modifier = Modifier.weight(1f)
            )
            StyledBaseButtonSmall(
                text = button2.text,
                style = BaseButtonStyle.BrandInverted,
                leadingIcon = button2.icon,
                onClick = button2.action,
                readyToDraw = readyToDraw,
                onTextLayout = callback,
                modifier = Modifier.weight(1f)
            )
        }

    } else { // Button text wraps to more than one line; display in a Column
        // These buttons get no onTextLayout, so they no longer change the count or the layout
        // flag.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            StyledBaseButtonSmall(
                text = button1.text,
                style = BaseButtonStyle.BrandInverted,
                leadingIcon = button1.icon,
                onClick = button1.action,
                modifier = Modifier.fillMaxWidth()
            )
            StyledBaseButtonSmall(
                text = button2.text,
                style = BaseButtonStyle.BrandInverted,
                leadingIcon = button2.icon,
                onClick = button2.action,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
