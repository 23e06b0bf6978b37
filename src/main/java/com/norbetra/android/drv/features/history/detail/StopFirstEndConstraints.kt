package com.norbetra.android.drv.features.history.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Anchored to the parent's end, below the first end item
internal class StopFirstEndConstraints(private val firstEnd: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        // Places this item under the first end item, with both aligned to the parent's end.
        scope.top.linkTo(firstEnd.bottom)
    }
}
