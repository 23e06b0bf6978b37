/*
 * Supplies Compose preview parameters as a lazy sequence of four PreviewData values, each pairing
 * a list of visible composables with a list of content composables. The item factories build
 * two-element lists of full-width centred text rows, red for visible and blue for content, so a
 * preview can tell the groups apart. Each yield calls the factories again, so every value gets its
 * own lists.
 */
package com.norbetra.android.newride.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp

internal class ItemsProvider : PreviewParameterProvider<ItemsProvider.PreviewData> {
    // Every combination of filled and empty visible/content lists
    override val values = sequence {
        yield(PreviewData(visibleViews = visibleItems(), contentItems()))
        yield(PreviewData(visibleViews = emptyList(), contentItems()))
        yield(PreviewData(visibleViews = visibleItems(), emptyList()))
        yield(PreviewData(emptyList(), emptyList()))
    }

    private fun visibleItems(): List<@Composable () -> Unit> =
        listOf({ VisibleItem() }, { VisibleItem() })

    private fun contentItems(): List<@Composable () -> Unit> =
        listOf({ ContentItem() }, { ContentItem() })

    @Composable
    private fun VisibleItem() {
        Text(
            text = "Visible item",
            modifier = Modifier.fillMaxWidth().background(Color.Red).padding(vertical = 8.dp),
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    private fun ContentItem() {
        Text(
            text = "Content item",
            modifier = Modifier.fillMaxWidth().background(Color.Blue).padding(vertical = 8.dp),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * The second constructor argument is passed positionally in the sequence above, so argument
     * order decides which list is content.
     */
    class PreviewData(
        val visibleViews: List<@Composable () -> Unit>,
        val contentViews: List<@Composable () -> Unit>,
    )
}
