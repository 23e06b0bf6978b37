/*
 * Constrains a composable to its parent's start edge and centres it vertically within the parent.
 */
package com.norbetra.android.drv.features.history.detail

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

internal object StopStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start)
        it.centerVerticallyTo(it.parent)
    }
}
