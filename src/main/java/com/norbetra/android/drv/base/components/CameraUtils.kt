/*
 * Returns a FileProvider content Uri for a photo file in the app's cache folder.
 */
package com.norbetra.android.drv.base.components

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

fun createCameraUri(context: Context): Uri {
    val cameraPhotosPath = File(context.cacheDir, "taken_photos")
    cameraPhotosPath.mkdirs()
    // Every call points at the same file name, and createNewFile leaves an existing file in place.
    val newFile = File(cameraPhotosPath, "picture.jpg").also { it.createNewFile() }
    return FileProvider.getUriForFile(
        context,
        context.packageName + ".provider",
        newFile
    )
}
