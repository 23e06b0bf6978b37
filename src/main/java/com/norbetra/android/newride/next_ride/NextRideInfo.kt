/*
 * Shows the next-ride summary as one Compose column: a title, the first stop's time drawn by
 * NextRideTimeView, an icon beside the first stop's place name and the contact's name, and then
 * the caller's button. All shown data comes from the NextRideOverview argument, and the function
 * keeps no state. The preview at the end draws it inside DrvTheme with sample data.
 */
package com.norbetra.android.newride.next_ride

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.coretestutils.FakeServerTime
import com.norbetra.android.drv_open_api.models.Contact
import com.norbetra.android.drv_open_api.models.NextRideOverview
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.newride.R
import java.time.Instant

/**
 * button is a slot owned by the caller, so its label and click handling are set outside this
 * function.
 */
@Composable
fun NextRideInfo(overview: NextRideOverview, serverTime: ServerTime, button: @Composable () -> Unit) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.next_ride_title),
            style = AppTheme.typography.text20,
            color = AppTheme.colors.primaryText,
        )

        // NextRideTimeView gets firstStopEta together with serverTime and does the formatting;
        // this call only fixes the source label and the 24sp size.
        NextRideTimeView(
            serverTime = serverTime,
            firstStopEta = overview.firstStopEta,
            source = "LoS",
            fontSize = 24.sp
        )

        // The 16dp vertical padding separates this row from the time above it and from the button
        // below it.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(vertical = 16.dp),
        ) {
            // Modifier order matters here: the circle background fills the full 36dp, and the 6dp
            // padding applied afterwards shrinks the icon's drawing area to 36 − 2×6 = 24dp. That
            // leaves a ring of accent colour around the icon.
            Icon(
                painter = painterResource(R.drawable.ic_next_ride),
                contentDescription = "",
                modifier = Modifier
                    .background(color = AppTheme.colors.lightAccent, shape = CircleShape)
                    .size(36.dp)
                    .padding(6.dp),
                tint = AppTheme.colors.primaryText
            )

            // The 16dp start padding keeps the text away from the icon, and the place name is set
            // in medium weight above the contact name.
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = overview.firstStopPlaceName,
                    style = AppTheme.typography.text20.medium(),
                    color = AppTheme.colors.primaryText,
                )

                Text(
                    text = overview.contact.name,
                    style = AppTheme.typography.text16,
                    color = AppTheme.colors.secondaryText
                )
            }
        }

        // The button is called last, so it sits below the row and inside the column's 16dp
        // padding.
        button()
    }
}

/**
 * Sample data for the preview: the ETA is Instant.now() and the clock is FakeServerTime.
 */
@Preview
@Composable
private fun preview() {
    DrvTheme {
        NextRideInfo(
            overview = NextRideOverview(
                id = "orderId",
                contact = Contact(
                    phoneNumber = "+000000000000",
                    name = "Some Name"
                ),
                firstStopPlaceName = "First Stop Place Name",
                firstStopEta = Instant.now(),
            ),
            serverTime = FakeServerTime(),
            button = {
                Text(
                    text = "button",
                    style = AppTheme.typography.text16,
                )
            }
        )
    }
}
