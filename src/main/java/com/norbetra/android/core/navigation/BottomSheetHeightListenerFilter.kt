/*
 * Flow collector that passes a value downstream only while the current screen is a MainScreen and
 * the sheet is COLLAPSED or EXPANDED. Any other value is dropped.
 */
package com.norbetra.android.core.navigation

import com.norbetra.android.core.utils.oneOf
import kotlinx.coroutines.flow.FlowCollector

class BottomSheetHeightListenerFilter<T>(
    private val collector: FlowCollector<T>,
    private val listener: BottomSheetHeightListener,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException if the value is not a BottomSheetWrapper.Info.
        val info = value as BottomSheetWrapper.Info
        if (
            listener.navigator.currentScreen.value is MainScreen &&
            info.state.oneOf(BottomSheetState.COLLAPSED, BottomSheetState.EXPANDED)
        ) {
            collector.emit(value)
        }
    }
}
