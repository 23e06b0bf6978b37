/*
 * Compose pieces for a scheduled-auctions screen: a header with an optional remote icon, a title,
 * a description and a close icon, plus a card showing the auction time that reveals an explanatory
 * note when tapped. The header is a ColumnScope extension, so it must be called inside a Column,
 * which stacks its title row, gap and description vertically. The card keeps its own expanded flag
 * in remembered state, so callers pass only the already formatted time text and handle no clicks.
 */
package com.norbetra.android.drv.scheduled_auctions

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.noRippleClickable
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.scheduled_auctions.R
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

@Composable
internal fun NavigateBackIcon(onBack: () -> Unit, drawableResId: Int) {
    // The content description is a fixed English string, so accessibility services read the same
    // label whichever drawable is passed in.
    Icon(
        painter = painterResource(drawableResId),
        contentDescription = "Navigate back",
        modifier = Modifier.clickable { onBack.invoke() },
        tint = AppTheme.colors.primaryText
    )
}

@Composable
internal fun ColumnScope.ScheduledAuctionsHeader(
    iconUrl: String?,
    @StringRes titleResId: Int,
    @StringRes descResId: Int,
    backWithArrow: Boolean,
    onBack: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null iconUrl skips both the 32 dp icon and its 8 dp gap, so the title then starts
            // at the row's leading edge.
            if (iconUrl != null) {
                SmartIconView(
                    icon = IconSource.Url(iconUrl),
                    modifier = Modifier.size(32.dp),
                    tint = AppTheme.colors.primaryText
                )
                Space(8.dp)
            }
            Text(
                text = stringResource(titleResId),
                color = AppTheme.colors.primaryText,
                style = medium(AppTheme.typography.text24)
            )
        }
        // The clear icon is the header's only way to call onBack, so when backWithArrow is true
        // this header offers no dismiss control and onBack is never invoked here.
        if (!backWithArrow) {
            NavigateBackIcon(onBack, R.drawable.ic_clear_black_24dp)
        }
    }
    Space(4.dp)
    Text(
        text = stringResource(descResId),
        color = AppTheme.colors.secondaryText
    )
}

@Composable
internal fun AuctionAtWidget(formattedText: String) {
    // The flag lives only while the card stays in composition, so each newly shown card starts
    // collapsed.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(AppTheme.colors.surface0, shape = RoundedCornerShape(8.dp))
            .padding(8.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the title row toggles the flag, not the whole card, so taps on the time text or the
        // revealed note do nothing. A second tap collapses the note again.
        Row(
            modifier = Modifier.noRippleClickable {
                expanded = !expanded
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.preorder_title),
                color = AppTheme.colors.brandedText,
                style = medium(AppTheme.typography.text16)
            )
            Space(4.dp)
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.brandBlue,
            )
        }

        // With one line and an ellipsis, a long formatted time is cut at the card's width rather
        // than growing its height.
        Text(
            text = formattedText,
            color = AppTheme.colors.invertedAccent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = medium(AppTheme.typography.text20)
        )
        // While expanded is false the note takes no space, and flipping the flag animates it in or
        // out instead of making it appear at once.
        AnimatedVisibility(
            visible = expanded
        ) {
            Text(
                text = stringResource(R.string.preorder_auction_info),
                color = AppTheme.colors.secondaryText
            )
        }
    }
}

@DayNightPreview
@Composable
private fun AuctionAtWidgetPreview() {
    DrvTheme {
        Column(
            modifier = Modifier
                .padding(8.dp)
        ) {
            // The sample text stands in for whatever formatted time the caller supplies, so the
            // card can be checked in both day and night themes.
            AuctionAtWidget("in 17 minutes")
        }
    }
}
