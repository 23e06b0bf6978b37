package com.norbetra.android.newride.delivery.package_identification

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Held once in an object, so every composition reuses the same lambda instance instead of
 * allocating a new one.
 */
internal object `ComposableSingletons$NoteByDriverRowKt` {
  @Suppress("UNCHECKED_CAST")
  internal val `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          908239356,
          false,
          { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
              // When the caller reports no changed input and the composer is skipping, the earlier
              // output is kept and the body does not run.
              composer.skipToGroupEnd()
            } else {
              if (isTraceInProgress()) {
                traceEventStart(
                    908239356,
                    changed,
                    -1,
                    "com.norbetra.android.newride.delivery.package_identification.ComposableSingletons\$NoteByDriverRowKt.lambda-1.<anonymous> (NoteByDriverRow.kt:88)",
                )
              }
              // Preview of the row with sample data
              NoteByDriverRow(noteByDriverRowPreviewData, composer, 8)
              if (isTraceInProgress()) {
                traceEventEnd()
              }
            }
          },
      ) as Function2<Composer, Int, Unit>

}
