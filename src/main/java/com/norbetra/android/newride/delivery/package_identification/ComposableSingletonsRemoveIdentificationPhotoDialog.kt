/*
 * Holds one stored composable lambda that draws RemoveIdentificationPhotoDialog with a 100 by 150
 * green bitmap and two empty callbacks, so the dialog can be shown without real photo data.
 */
package com.norbetra.android.newride.delivery.package_identification

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

internal object `ComposableSingletons$RemoveIdentificationPhotoDialogKt` {
  /**
   * A new bitmap is allocated each time this lambda runs.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    // Solid green placeholder bitmap for the preview
    val bitmap = Bitmap.createBitmap(100, 150, Bitmap.Config.ARGB_8888)
        .apply {
          eraseColor(Color.Green.toArgb())
        }
    RemoveIdentificationPhotoDialog(bitmap, {
    }, {
    })
  }
}
