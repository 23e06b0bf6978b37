/*
 * Shows scheduled auctions as a bottom sheet: a header with back action, a divider, then a lazily
 * built list with one tappable row per detail. Each row shows the detail's marker icon, an
 * "auction at" label with the time text produced by the contract's formatTime, and a chevron.
 * Tapping a row hands that detail to navigateToDetail. AuctionAtRow receives the enclosing
 * RowScope so it can take the width left between icon and chevron.
 */
package com.norbetra.android.drv.scheduled_auctions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.ScheduledAuctionDetail
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.utils.DayNightPreview

@Composable
fun ScheduledAuctionsListBottomSheet(
    details: List<ScheduledAuctionDetail>,
    contract: ScheduledAuctionDetailContract,
    navigateToDetail: (ScheduledAuctionDetail) -> Unit,
    onBack: () -> Unit,
) {
    // The sheet wraps its height, so it is only as tall as the header and list need.
    val modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .background(AppTheme.colors.surface1)
        .padding(horizontal = 16.dp, vertical = 32.dp)
    Column(modifier = modifier) {
        ScheduledAuctionsHeader(
            null,
            R.string.preorder_scheduled_rides_title,
            R.string.preorder_scheduled_rides_description,
            false,
            onBack
        )

        Space(12.dp)
        Divider(color = AppTheme.colors.lightAccent)
        // An empty details list leaves only the header and the first divider visible.
        LazyColumn {
            // Each detail yields one row followed by its own divider, so the last row also ends
            // with a divider.
            items(details) {
                // The click area covers the whole padded row, so a tap anywhere on it, not just
                // the chevron, sends this row's detail to navigateToDetail.
                Row(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                        .clickable { navigateToDetail(it) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null icon URL is passed as an empty string.
                    SmartIconView(
                        IconSource.Url(it.marker.iconUrl.orEmpty()),
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors.primaryText
                    )
                    Space(8.dp)
                    // The Row's own scope is passed in because weight can only be applied from
                    // inside a RowScope.
                    AuctionAtRow(this, contract.formatTime(it, true))
                    Icon(
                        painter = painterResource(R.drawable.baseline_chevron_right_24),
                        contentDescription = "Navigate to detail",
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors.primaryText
                    )
                }
                Divider(color = AppTheme.colors.lightAccent)
            }
        }
    }
}

@Composable
private fun AuctionAtRow(scope: RowScope, formatted: String) {
    Row(
        modifier = scope.run {
            // Weight 1 takes all width left after the 24dp icon, 8dp space and 24dp chevron, which
            // keeps the chevron at the right edge.
            Modifier.weight(1f)
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text20,
            text = "${stringResource(R.string.preorder_auction_at)} "
        )
        // One line with ellipsis keeps a long time string from wrapping or squeezing the chevron.
        Text(
            color = AppTheme.colors.brandedText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            text = formatted,
            style = AppTheme.typography.text20
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    DrvTheme {
    }
}
