/*
 * Constraint lambda for ConstraintLayout items that links only the end edge and leaves vertical
 * placement free.
 */
package com.norbetra.android.drv.features.history.detail

import androidx.constraintlayout.compose.ConstrainScope

internal object StopEndConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        // End anchored to the parent
        scope.end.linkTo(scope.parent.end)
    }
}
