/*
 * Supplies a fixed sample icon for Compose previews. The single enum entry holds an ImageVector,
 * and because the enum implements IconSource it can be passed wherever an icon source is expected.
 */
package com.norbetra.android.infra.base.previewdata

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.components.IconSource

/**
 * Sample values for @Preview functions; each is usable where its kind is expected.
 */
enum class PreviewData(val imageVector: ImageVector) : IconSource {
    /**
     * Draws a grey square inset 4 units from each edge of the 24 by 24 viewport.
     */
    ICON_VECTOR(
        ImageVector.Builder(name = "PreviewSquare", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .path(fill = SolidColor(Color.Gray)) { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }
            .build()
    ),
}
