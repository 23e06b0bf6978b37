/*
 * Defines three outline navigation icons as stroke paths on a 24-unit grid; each constant builds
 * its ImageVector once, when the enum is initialised.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

enum class NavigationIcon(val imageVector: ImageVector) {
    /**
     * The paths are open strokes. BACK is a bar at y 12 from x 19 to 5, plus a chevron meeting it
     * at (5,12). CLOSE is two diagonals between 6 and 18. DOWN is a chevron whose tip is at
     * (12,15).
     */
    BACK(strokeIcon("Back") { moveTo(19f, 12f); lineTo(5f, 12f); moveTo(12f, 5f); lineTo(5f, 12f); lineTo(12f, 19f) }),
    CLOSE(strokeIcon("Close") { moveTo(6f, 6f); lineTo(18f, 18f); moveTo(18f, 6f); lineTo(6f, 18f) }),
    DOWN(strokeIcon("Down") { moveTo(6f, 9f); lineTo(12f, 15f); lineTo(18f, 9f) }),
}

// 24x24 outline icon; tinted by the Icon that draws it.
private fun strokeIcon(name: String, pathData: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
        .path(
            fill = null,
            stroke = SolidColor(Color.Black),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            pathBuilder = pathData,
        )
        .build()
