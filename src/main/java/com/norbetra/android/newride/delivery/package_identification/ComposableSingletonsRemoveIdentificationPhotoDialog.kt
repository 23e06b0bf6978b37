package com.norbetra.android.newride.delivery.package_identification

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Single shared instance of the dialog preview lambda, reused across compositions.
 */
internal object `ComposableSingletons$RemoveIdentificationPhotoDialogKt` {
  @Suppress("UNCHECKED_CAST")
  internal val `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          583584537,
          false,
          { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
              composer.skipToGroupEnd()
            } else {
              if (isTraceInProgress()) {
                traceEventStart(
                    583584537,
                    changed,
                    -1,
                    "com.norbetra.android.newride.delivery.package_identification.ComposableSingletons\$RemoveIdentificationPhotoDialogKt.lambda-1.<anonymous> (RemoveIdentificationPhotoDialog.kt:85)",
                )
              }
              // Solid green placeholder bitmap for the preview
              val bitmap = Bitmap.createBitmap(100, 150, Bitmap.Config.ARGB_8888)
                  .apply {
                    // ARGB_8888 stores 4 bytes per pixel, so this 100 x 150 bitmap takes 60,000
                    // bytes; the solid fill keeps the photo area visible.
                    eraseColor(Color.Green.toArgb())
                  }
              // Both callbacks are empty, so any action triggered in the preview does nothing.
              RemoveIdentificationPhotoDialog(bitmap, {
              }, {
              }, composer, 440)
              if (isTraceInProgress()) {
                traceEventEnd()
              }
            }
          },
      ) as Function2<Composer, Int, Unit>

}
