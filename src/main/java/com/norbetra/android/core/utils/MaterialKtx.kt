package com.norbetra.android.core.utils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norbetra.android.core.navigation.BottomSheetState

/**
 * Collapse bottom sheet if it is expanded, expand it if it is collapsed; other states are left untouched
 */
fun BottomSheetBehavior<*>.expandOrCollapse() {
    // Dragging, settling, half-expanded and hidden states fall through unchanged.
    when (state) {
        BottomSheetBehavior.STATE_EXPANDED -> state = BottomSheetBehavior.STATE_COLLAPSED
        BottomSheetBehavior.STATE_COLLAPSED -> state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/**
 * Any state except collapsed counts as expanded, including hidden and dragging.
 */
fun BottomSheetBehavior<out View>.isExpanded() = state != BottomSheetBehavior.STATE_COLLAPSED

fun BottomSheetBehavior<out View>.collapse() {
    state = BottomSheetBehavior.STATE_COLLAPSED
}

/**
 * Hide bottom sheet, making it hideable first
 */
fun BottomSheetBehavior<*>.hide() {
    // The behavior does not hide a non-hideable sheet, so this must come first.
    isHideable = true
    state = BottomSheetBehavior.STATE_HIDDEN
}

/**
 * Show bottom sheet in the given [state] and make it non-hideable
 */
fun BottomSheetBehavior<*>.show(state: BottomSheetState) {
    isHideable = false
    this.state = state.id
}
