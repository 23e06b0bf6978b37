package com.norbetra.android.infra.base.navigation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norbetra.android.core.navigation.BottomSheetStateEmitter
import com.norbetra.android.core.navigation.Navigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

/**
 * Drives the shadow drawn over the map behind the bottom sheet: it appears as the sheet is
 * pulled up from collapsed and gets darker the further it is pulled (alpha = slide offset).
 * It is hidden while no screen is shown in the sheet.
 */
class ShadowController(
    private val bottomSheetStateEmitter: BottomSheetStateEmitter,
    private val navigator: Navigator,
) {

    data class Info(val isVisible: Boolean, val alpha: Float)

    fun subscribe(lifecycleOwner: LifecycleOwner): Flow<Info> =
        combine(
            bottomSheetStateEmitter.offset.onStart { emit(0f) },
            navigator.currentScreen,
        ) { offset, screen ->
            val alpha = offset.coerceIn(0f, 1f)
            Info(isVisible = screen != null && alpha > 0f, alpha = alpha)
        }
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycleOwner.lifecycle)
}
