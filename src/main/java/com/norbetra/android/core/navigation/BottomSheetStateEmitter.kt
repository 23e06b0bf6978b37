package com.norbetra.android.core.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Slide offset (0 collapsed .. 1 expanded) and state of a bottom sheet.
 */
interface BottomSheetStateEmitter {
    val offset: Flow<Float>
    val state: StateFlow<BottomSheetState>
}
