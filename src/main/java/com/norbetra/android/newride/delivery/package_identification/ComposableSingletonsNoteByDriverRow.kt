package com.norbetra.android.newride.delivery.package_identification

import androidx.compose.runtime.Composable

/**
 * Held once in an object, so every composition reuses the same lambda instance instead of
 * allocating a new one.
 */
internal object `ComposableSingletons$NoteByDriverRowKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    // Preview of the row with sample data
    NoteByDriverRow(noteByDriverRowPreviewData)
  }
}
