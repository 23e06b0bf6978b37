/*
 * Renders the stops heading with the multiple-stops icon and the ride stops title, and places the
 * ride status label at its end.
 */
package com.norbetra.android.drv.features.history.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.norbetra.android.drv.features.R
import kotlin.jvm.functions.Function3

class StopItemContent(private val uiModel: HistoryRidesDetailScreenContract.UiModel) {
    @Composable
    operator fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        Heading(
            icon = R.drawable.ic_multiple_stops,
            title = R.string.ride_stops,
            end = { StatusContent(uiModel, it)(currentComposer, 0) },
        )
    }
}
