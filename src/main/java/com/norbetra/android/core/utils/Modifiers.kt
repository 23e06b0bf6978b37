/*
 * Compose modifier helpers: one measures a child wider and shifts it right, and the others append
 * a modifier picked by a boolean or a null check.
 */
package com.norbetra.android.core.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp

/**
 * With a bounded max width of 300px and a padding of 16dp at density 2, the child may measure up
 * to 332px wide.
 */
fun Modifier.negativePadding(rightPadding: Dp) = layout { measurable, constraints ->
    // Measure the composable, and take the extra width into account.
    val placeable = measurable.measure(
        constraints.copy(
            maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth + rightPadding.roundToPx() else constraints.maxWidth,
        )
    )
    val height = placeable.height
    val width = placeable.width

    // Where the composable gets placed
    layout(width, height) {
        // The child is placed 32px right of the origin in that example, while the reported size
        // stays the child's own.
        placeable.place(rightPadding.roundToPx(), 0)
    }
}

fun Modifier.conditional(condition: Boolean, ifFalse: Modifier.() -> Modifier = { this }, ifTrue: Modifier.() -> Modifier): Modifier {
    // Both lambdas receive a fresh Modifier rather than this, and the result is appended with
    // then; the default ifFalse adds nothing.
    return if (condition) then(ifTrue(Modifier)) else then(ifFalse(Modifier))
}

fun <T> Modifier.conditionalNullability(
    argument: T?,
    ifNull: Modifier.() -> Modifier = { this },
    ifNotNull: Modifier.(T) -> Modifier,
): Modifier {
    return if (argument != null) then(ifNotNull(Modifier, argument)) else then(ifNull(Modifier))
}
