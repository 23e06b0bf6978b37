/*
 * Fills the draw scope with an oval, which is a circle when the scope is square. Its left half and
 * right half can differ in colour, and the one-colour constructor gives a plain disc.
 */
package com.norbetra.android.drv.features.statistics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class DrawPoint(
    private val leftColor: Color,
    private val rightColor: Color
) {

    constructor(color: Color) : this(color, color)

    fun draw(scope: DrawScope) = with(scope) {
        // In Compose, 0° points right and angles run clockwise, so starting at 90° (bottom) and
        // sweeping 180° covers the left half.
        drawArc(
            color = leftColor,
            startAngle = 90f,
            sweepAngle = 180f,
            useCenter = true
        )
        // Starting at -90° (top) covers the right half, shifted one pixel left so the halves
        // overlap at the centre line.
        drawArc(
            color = rightColor,
            startAngle = -90f,
            sweepAngle = 180f,
            useCenter = true,
            topLeft = Offset(-1f, 0f)
        )
    }
}
