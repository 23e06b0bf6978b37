/*
 * Reports, through a callback, how much height a collapsed bottom sheet covers, measured from the
 * sheet's top edge to the parent's bottom.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetCollapsedHeight(
    private val bottomSheetParent: View,
    private val onBottomSheetHeightChanged: (Int) -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // For example, a parent 1920 px tall with the sheet top at 1500 gives 420.
            onBottomSheetHeightChanged(bottomSheetParent.height - bottomSheet.top)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) { /* No-op */
    }

}
