/*
 * Holds a preview lambda that renders TaxiDetailsView with two indicators taken from PreviewData,
 * a long repeated instruction text and two empty callbacks.
 */
package com.norbetra.android.newride.taxi

import androidx.compose.runtime.Composable
import com.norbetra.android.drv.base.previewdata.PreviewData

object ComposableSingletonsTaxiDetailsViewKt {

  /**
   * The second indicator is a copy of the first that differs only in its label.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    TaxiDetailsView(listOf(PreviewData.EXPANDED_INDICATOR_FREQUENT, PreviewData.EXPANDED_INDICATOR_FREQUENT.copy(
      label = "Other request"
    )), "Use the door marked \u201cV\u00fddejna pro Acme\u201d and then ride on in. Use the door marked \u201cV\u00fddejna pro Acme\u201d and then ride on in. Use the door marked \u201cV\u00fddejna pro Acme\u201d and ride.",
      { },
      { }
    )
  }
}
