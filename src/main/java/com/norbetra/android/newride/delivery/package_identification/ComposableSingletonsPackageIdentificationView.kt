package com.norbetra.android.newride.delivery.package_identification

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The key passed here is also the key passed to traceEventStart below, so the two must stay equal.
 */
internal object `ComposableSingletons$PackageIdentificationViewKt` {
  @Suppress("UNCHECKED_CAST")
  internal val `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -417184324,
          false,
          { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
              composer.skipToGroupEnd()
            } else {
              // Start and end sit behind the same check, so a trace section is opened and closed
              // as a pair around the preview.
              if (isTraceInProgress()) {
                traceEventStart(
                    -417184324,
                    changed,
                    -1,
                    "com.norbetra.android.newride.delivery.package_identification.ComposableSingletons\$PackageIdentificationViewKt.lambda-1.<anonymous> (PackageIdentificationView.kt:278)",
                )
              }
              // Preview of a filled photo with a no-op remove action
              FilledPhoto(previewBitmap, {
              }, composer, 56)
              if (isTraceInProgress()) {
                traceEventEnd()
              }
            }
          },
      ) as Function2<Composer, Int, Unit>

}
