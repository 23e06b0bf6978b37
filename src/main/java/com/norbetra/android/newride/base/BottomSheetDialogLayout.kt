/*
 * Reports a view's measured height to the injected BottomSheetWrapper just before that view is
 * first drawn. The view is either this LinearLayout or, through asBottomSheet, a fragment's root
 * view, and the second Heights value is always -1. In the layout editor, injection is skipped and
 * reporting is turned off, since the wrapper is never set there.
 */
package com.norbetra.android.newride.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.doOnPreDraw
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.navigation.BottomSheetWrapper
import com.norbetra.android.core.utils.runOnCreate
import com.norbetra.android.newride.main.RideContainerViewModel
import javax.inject.Inject

class BottomSheetDialogLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var bottomSheetWrapper: BottomSheetWrapper

    var isEmitHeightDisabled: Boolean = false

    init {
        if (isInEditMode) {
            isEmitHeightDisabled = true;
        } else {
            RideContainerViewModel.containerComponent.inject(this)
        }

        // Layout is done by pre-draw, so height is measured here; setting isEmitHeightDisabled
        // before this point stops the report.
        doOnPreDraw {
            if (!isEmitHeightDisabled) {
                bottomSheetWrapper.intendedHeights = BottomSheetWrapper.Heights(height, -1)
            }

        }
    }
}

fun LogFragment.asBottomSheet(bottomSheetWrapper: BottomSheetWrapper) {
    viewLifecycleOwner.runOnCreate {
        // The !! throws if the fragment has no view when this callback runs.
        view!!.doOnPreDraw {
            bottomSheetWrapper.intendedHeights = BottomSheetWrapper.Heights(it.height, -1)
        }
    }
}
