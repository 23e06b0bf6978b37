/*
 * Lays out a leg's detail rows in a surface-coloured panel framed by faint gradient shadows and
 * vertical padding. Rows come in two groups: visible views sit first in their own spaced column,
 * whose measured height plus a fixed top offset is pushed to the caller through
 * visibleDetailsHeight, and content views follow. Shadow draws the gradient strips, and Preview
 * renders the panel with sample items.
 */
package com.norbetra.android.newride.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.toPx
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.utils.DayNightPreview

/**
 * Height of each gradient strip, which also counts toward the top offset of the visible rows.
 */
private val gradientHeight = 4.dp
/**
 * Gap between each shadow strip and the rows; only the upper gap lies above the visible rows, so
 * the offset counts it once.
 */
private val verticalOuterPadding = 12.dp

@Composable
fun LegDetailsContainer(
    visibleDetailsHeight: VisibleDetailsHeight,
    visibleViews: List<@Composable () -> Unit>,
    contentViews: List<@Composable () -> Unit>,
) {
    // Returning here draws no background or shadows and never calls setHeight, so no height is
    // reported for an empty leg.
    if (visibleViews.isEmpty() && contentViews.isEmpty()) return // Nothing to show.

    // Distance from the top of the container to the first visible row, in pixels.
    val visibleDetailsTopOffset =
        (gradientHeight + verticalOuterPadding + LegDetailsContainerDefaults.rowSpaces).toPx().toInt()

    Column(
        modifier = Modifier.background(AppTheme.colors.surface0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Shadow(ShadowType.TOP)

        Space(verticalOuterPadding)

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(LegDetailsContainerDefaults.rowSpaces),
            horizontalAlignment = Alignment.Start
        ) {
            if (visibleViews.isNotEmpty()) {
                Column(
                    modifier = Modifier.onSizeChanged {
                        // The reported value runs from the panel's top edge to the bottom of the
                        // last visible row: a 200 px visible column plus a 60 px offset gives 260.
                        // It is sent again on each size change, so rows that grow or shrink update
                        // the caller.
                        visibleDetailsHeight.setHeight(it.height + visibleDetailsTopOffset)
                    },
                    verticalArrangement = Arrangement.spacedBy(LegDetailsContainerDefaults.rowSpaces),
                    horizontalAlignment = Alignment.Start,
                ) {
                    visibleViews.forEach { it.invoke() }
                }
            }

            if (contentViews.isNotEmpty()) {
                // Content rows sit directly in the spaced column, so rowSpaces separates them from
                // the visible group and from each other.
                contentViews.forEach { it.invoke() }
            }

        }

        Space(verticalOuterPadding)

        Shadow(ShadowType.BOTTOM)
    }
}

@Composable
private fun Shadow(type: ShadowType) {
    val transparentColor = Color.Black.copy(alpha = 0f)
    val shadowColor = Color.Black.copy(alpha = 0.05f)

    // The top strip fades downward from shadow to transparent and the bottom strip does the
    // reverse, so both are darkest at the panel's outer edges.
    val (startColor, endColor) = when (type) {
        ShadowType.TOP -> shadowColor to transparentColor
        ShadowType.BOTTOM -> transparentColor to shadowColor
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(gradientHeight)
            .background(
                brush = Brush.verticalGradient(
                    listOf(startColor, endColor)
                )
            )
    )
}

@DayNightPreview
@Composable
private fun Preview(
    @PreviewParameter(ItemsProvider::class) data: ItemsProvider.PreviewData
) {
    DrvTheme {
        // The empty lambda discards the reported height, which the preview does not use.
        LegDetailsContainer(
            visibleDetailsHeight = VisibleDetailsHeight { },
            visibleViews = data.visibleViews,
            contentViews = data.contentViews
        )
    }
}
