/*
 * Builds a taxi leg's details panel by passing LegDetailsContainer composable lambdas: an optional
 * driver note for the visible area and one row per expanded order indicator for the content area.
 */
package com.norbetra.android.newride.taxi

import androidx.compose.runtime.Composable
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.ExpandedOrderIndicator
import com.norbetra.android.newride.base.ExpandedOrderIndicatorRow
import com.norbetra.android.newride.base.LegDetailsContainer
import com.norbetra.android.newride.base.NoteView
import com.norbetra.android.newride.base.VisibleDetailsHeight
import com.norbetra.android.utils.DayNightPreview

@Composable
fun TaxiDetailsView(
  indicators: List<ExpandedOrderIndicator>,
  noteForDriverText: String?,
  noteClickListener: (text: String) -> Unit,
  visibleDetailsHeight: VisibleDetailsHeight,
) {
  LegDetailsContainer(
    visibleDetailsHeight = visibleDetailsHeight,
    visibleViews = listOfNotNull(
      noteForDriverText?.let {
        // A null note yields null here, which listOfNotNull drops, leaving visibleViews empty;
        // otherwise the lambda captures the non-null text.
        @Composable { NoteView(it, noteClickListener) }
      },
    ),
    contentViews = indicators.map { indicator ->
      @Composable { ExpandedOrderIndicatorRow(indicator) }
    },
  )
}

@DayNightPreview
@Composable
private fun Preview() {
  DrvTheme {
  }
}
