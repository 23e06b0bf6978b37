package com.zalnoria.android.bottomsheetdialog.compose

import androidx.compose.runtime.Immutable

/**
 * Window properties of a [BottomSheetDialog]: whether back or a tap outside the sheet dismisses
 * it, and how the sheet itself behaves ([behaviorProperties]).
 */
@Immutable
data class BottomSheetDialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val dismissWithAnimation: Boolean = false,
    val enableEdgeToEdge: Boolean = false,
    val behaviorProperties: BottomSheetBehaviorProperties = BottomSheetBehaviorProperties(),
)

/**
 * Behaviour of the sheet inside a [BottomSheetDialog]: its initial [state] and whether the user
 * may drag it ([isDraggable]) or swipe it away ([isHideable]).
 */
@Immutable
data class BottomSheetBehaviorProperties(
    val state: State = State.Collapsed,
    val isDraggable: Boolean = true,
    val isHideable: Boolean = true,
    val skipCollapsed: Boolean = false,
) {
    enum class State {
        Expanded,
        HalfExpanded,
        Collapsed,
    }
}
