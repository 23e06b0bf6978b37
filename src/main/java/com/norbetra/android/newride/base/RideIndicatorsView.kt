/*
 * Turns header order indicators into a display model and draws it as one horizontal row.
 * Indicators whose group flag is false become icons with optional labels, and the optional extra
 * icon is added after them. Grouped indicators become a stack of overlapping, ringed circular
 * icons placed after the labeled ones. toUi builds the RideIndicatorsData, and RideIndicatorsView
 * only reads its primary and secondary lists.
 */
package com.norbetra.android.newride.base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.HeaderOrderIndicator
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

internal fun List<HeaderOrderIndicator>.toUi(additionalIcon: IconSource?): RideIndicatorsData {
    // partition keeps the input order; the first list gets indicators where group is false, the
    // second those where it is true.
    val (primaryIndicators, secondaryIndicators) = partition { !it.group }

    // The extra icon always comes last and has no text; when additionalIcon is null, listOfNotNull
    // adds nothing, so two ungrouped indicators give two items, or three with the icon.
    val primary = primaryIndicators.map { indicator ->
        RideIndicatorDataItem(
            icon = IconSource.ThemedUrl(indicator.icon),
            text = indicator.label
        )
    } + listOfNotNull(
        additionalIcon?.let { RideIndicatorDataItem(icon = additionalIcon) }
    )

    // Grouped indicators lose their labels here, because the stack shows icons only.
    val secondary = secondaryIndicators.map { indicator ->
        IconSource.ThemedUrl(indicator.icon)
    }

    return RideIndicatorsData(primary, secondary)
}


@Composable
internal fun RideIndicatorsView(
    data: RideIndicatorsData
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        data.primary.forEach { item ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                SmartIconView(
                    icon = item.icon,
                    modifier = Modifier.size(IconSize)
                )

                // Items without text, such as the extra icon, show the icon alone with no text
                // line under it.
                item.text?.let { text ->
                    Text(
                        text = text,
                        color = AppTheme.colors.secondaryText,
                        style = AppTheme.typography.text16.medium()
                    )
                }
            }
        }

        // Skipping the inner Row when the list is empty keeps an empty child, and the 8 dp gap
        // before it, out of the outer Row.
        if (data.secondary.isNotEmpty()) {
            // Secondary icons overlap; earlier ones are drawn on top of later ones
            Row(
                modifier = Modifier
                    .requiredHeight(IconSize),
                horizontalArrangement = Arrangement.spacedBy((-20).dp),
                verticalAlignment = Alignment.Top,
            ) {
                data.secondary.forEachIndexed { index, icon ->
                    Box(
                        modifier = Modifier
                            .zIndex(-index.toFloat())
                            .requiredSize(BorderWidth * 2 + IconSize)
                            .border(BorderWidth, AppTheme.colors.surface1, CircleShape)
                            .background(AppTheme.colors.surface1, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        SmartIconView(icon, modifier = Modifier.size(IconSize))
                    }
                }
            }
        }
    }
}

@DayNightPreview
@Composable
private fun RideIndicatorsViewPreview(
    @PreviewParameter(PreviewProvider::class) data: RideIndicatorsData
) = DrvTheme {
    RideIndicatorsView(data)
}

/**
 * Shared by labeled icons, stacked icons and the stack's required height.
 */
private val IconSize = 36.dp

private val BorderWidth = 2.dp
