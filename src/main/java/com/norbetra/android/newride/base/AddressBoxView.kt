/*
 * Renders the ride address box as a rounded card holding a menu icon, a text column and an
 * optional stops counter. The column shows an optional "next stop" label, the address, and an
 * optional next-ride row whose time comes from NextRideTimeView against the given ServerTime.
 * Everything shown is read from AddressBoxViewModel.UiState; the view keeps no state of its own
 * and reports taps only through its two callbacks. A preview at the end feeds it a sample state
 * and a fake clock.
 */
package com.norbetra.android.newride.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norbetra.android.coretestutils.FakeServerTime
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.infra.base.utils.useTestTags
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.newride.R
import com.norbetra.android.newride.next_ride.NextRideTimeView
import com.norbetra.android.newride.next_ride.previewNextRideOverview

import java.time.Instant

/**
 * Stateless: each recomposition redraws from uiState and serverTime alone. The menu icon has its
 * own clickable inside the row's clickable, so a tap on the icon goes to onMenuClicked, while a
 * tap elsewhere in the row goes to onAddressClicked.
 */
@Composable
fun AddressBoxView(
    uiState: AddressBoxViewModel.UiState,
    serverTime: ServerTime,
    onMenuClicked: () -> Unit,
    onAddressClicked: () -> Unit,
) {
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = AppTheme.colors.surface1,
    ) {
        // IntrinsicSize.Max sizes the row to the tallest child's intrinsic height, so the icon,
        // the text column and the counter column share one row height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .clickable { onAddressClicked() }
                .useTestTags(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Because clickable comes before padding, the touch area covers the padding as well:
            // 36dp icon plus 16dp on each side gives a 68dp square target. With a null
            // contentDescription, the icon carries no spoken label.
            Icon(
                imageVector = Icons.Filled.Menu,
                contentDescription = null,
                modifier = Modifier
                    .testTagId("menuIcon")
                    .clickable { onMenuClicked() }
                    .align(Alignment.CenterVertically)
                    .padding(16.dp)
                    .size(36.dp),
                tint = AppTheme.colors.primaryText,
            )

            // weight(1f) gives this column only the width left over after the icon and the
            // counter. A long address is therefore ellipsized instead of pushing the counter out
            // of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The label appears only when showNextStop is true; otherwise the address becomes
                // the column's first line.
                if (uiState.showNextStop) {
                    Text(
                        text = stringResource(id = R.string.next_stop),
                        color = AppTheme.colors.brandedText,
                        style = AppTheme.typography.text14.medium(),
                    )
                }
                // Address gets a single line when the next ride row is shown below it
                val lines = if (uiState.nextRideOverview != null) 1 else 2
                // In the preview, the long sample address could use two lines, but
                // nextRideOverview is set there. That limits it to one line, ending in an
                // ellipsis.
                Text(
                    text = uiState.address,
                    modifier = Modifier
                        .testTagId("next_address"),
                    color = AppTheme.colors.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = lines,
                    style = AppTheme.typography.text20,
                )
                // This row exists only when nextRideOverview is non-null. It shows the title
                // followed by " • ", then the first stop's ETA at 16sp via NextRideTimeView.
                uiState.nextRideOverview?.let { nextRide ->

                    Row(verticalAlignment = Alignment.Top) {
                        Text(
                            modifier = Modifier,
                            text = stringResource(id = R.string.next_ride_title) + " • ",
                            color = AppTheme.colors.primaryText,
                            style = AppTheme.typography.text16.medium(),
                        )
                        NextRideTimeView(
                            nextRide.firstStopEta,
                            serverTime,
                            16.sp,
                            "box"
                        )
                    }
                }
            }

            // The counter column is drawn only when countOfStops is non-null; its text comes from
            // CountOfStops.formattedText().
            uiState.countOfStops?.let { countOfStops ->
                Column(
                    modifier = Modifier
                        .padding(8.dp)
                        .testTagId("list_of_stops_icon"),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_multiple_stops),
                        contentDescription = "stops",
                        modifier = Modifier.size(36.dp),
                        tint = AppTheme.colors.primaryText,
                    )
                    Text(
                        text = countOfStops.formattedText(),
                        color = AppTheme.colors.brandedText,
                        style = AppTheme.typography.text14.medium(),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The fake clock is set to three minutes after the real current time: 3 * 60 = 180 seconds.
    // NextRideTimeView reads this clock in the preview, so the sample ETA is shown against that
    // shifted time.
    val time = FakeServerTime()
    val instant = Instant.now().plusSeconds(3 * 60)
    time.instantTime = instant
    // The preview wraps the view in DrvTheme, which supplies the theme the view's colors and
    // typography come from.
    DrvTheme {
        AddressBoxView(
            uiState = AddressBoxViewModel.UiState(
                address = "Really long address to show two rows, 150 00",
                showNextStop = true,
                countOfStops = AddressBoxViewModel.CountOfStops(
                    current = 1,
                    all = 31,
                ),
                nextRideOverview = previewNextRideOverview(),
            ),
            serverTime = time,
            onMenuClicked = {},
            onAddressClicked = {},
        )
    }
}
