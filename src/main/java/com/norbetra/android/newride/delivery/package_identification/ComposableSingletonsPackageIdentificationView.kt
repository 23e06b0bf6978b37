package com.norbetra.android.newride.delivery.package_identification

import androidx.compose.runtime.Composable

/**
 * The key passed here is also the key passed to traceEventStart below, so the two must stay equal.
 */
internal object `ComposableSingletons$PackageIdentificationViewKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    // Preview of a filled photo with a no-op remove action
    FilledPhoto(previewBitmap, {
    })
  }
}
