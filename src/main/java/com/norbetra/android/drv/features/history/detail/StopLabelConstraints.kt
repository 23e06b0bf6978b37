/*
 * Constraint lambda that starts an item 8 dp after the label and ends it at the first end item's
 * start, with no vertical anchor set.
 */
package com.norbetra.android.drv.features.history.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Fills the space between the label and the first end item
internal class StopLabelConstraints(
    private val label: ConstrainedLayoutReference,
    private val firstEnd: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(label.end, margin = 8.dp)
        scope.end.linkTo(firstEnd.start)

        // The width becomes exactly the gap between both links, so the content cannot run under
        // the end item.
        scope.width = Dimension.fillToConstraints
    }
}
