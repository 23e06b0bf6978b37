package com.norbetra.android.core.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Settled heights of the bottom sheet (collapsed or expanded) while a [MainScreen] is shown; used
 * to fit the map padding to the sheet.
 */
class BottomSheetHeightListener(
    val bottomSheetWrapper: BottomSheetWrapper,
    val navigator: Navigator,
) {
    val heights: Flow<BottomSheetWrapper.Info> = flow {
        bottomSheetWrapper.info.collect(BottomSheetHeightListenerFilter(this, this@BottomSheetHeightListener))
    }
}
