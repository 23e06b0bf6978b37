/*
 * Feeds Compose previews two sample RideIndicatorsData sets. The first has an unlabelled and a
 * "37"-labelled primary item and no secondaries. The second has two identical primaries, plus
 * luggage and pet icons as secondaries.
 */
package com.norbetra.android.newride.base

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Image
import androidx.compose.material.icons.rounded.Luggage
import androidx.compose.material.icons.rounded.Pets
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.norbetra.android.infra.base.components.IconSource

internal class PreviewProvider : PreviewParameterProvider<RideIndicatorsData> {

    /**
     * The shared base item has null text; the first set gets its labelled variant from this item
     * through copy.
     */
    private val item = RideIndicatorDataItem(
        IconSource.Vector(Icons.Rounded.Image),
        null
    )

    override val values = sequenceOf(
        RideIndicatorsData(
            primary = listOf(item, item.copy(text = "37")),
            secondary = emptyList()
        ),
        RideIndicatorsData(
            primary = listOf(item, item),
            secondary = listOf(IconSource.Vector(Icons.Rounded.Luggage), IconSource.Vector(Icons.Rounded.Pets))
        )
    )
}
