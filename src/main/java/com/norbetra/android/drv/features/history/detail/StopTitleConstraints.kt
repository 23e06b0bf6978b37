/*
 * Constraint lambda for the line under the title, placed 8 dp after the label, ending at the
 * second end item and anchored below the title.
 */
package com.norbetra.android.drv.features.history.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Fills the space between the label and the second end item, below the title
internal class StopTitleConstraints(
    private val label: ConstrainedLayoutReference,
    private val secondEnd: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(label.end, margin = 8.dp)
        scope.end.linkTo(secondEnd.start)
        scope.top.linkTo(title.bottom)

        // The width equals the gap from label.end plus 8 dp to secondEnd.start, so it narrows as
        // the second end item grows.
        scope.width = Dimension.fillToConstraints
    }
}
