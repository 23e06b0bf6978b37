/*
 * Lays out the profile header as one full-width column: driver block, divider, rating row,
 * divider, car block. Clicks on the rating row go to the caller's callback. A private day/night
 * preview renders only the driver block and a rating row from sample data.
 */
package com.nornera.app.norbetra.driver.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.Profile
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.utils.DayNightPreview

/**
 * Top of the profile screen: the driver (photo, name, chips), the driver's rating (a click opens
 * the feedback statistics) and the car.
 */
@Composable
fun ProfileBasicInfoContent(
    profile: Profile,
    onFeedbackClick: () -> Unit,
) {
    // fillMaxWidth makes every block and divider span the screen width, stacked in declaration
    // order.
    Column(modifier = Modifier.fillMaxWidth()) {
        DriverWidget(profile.basicInfo)
        Divider(color = AppTheme.colors.surface0)
        // The click callback is passed on unchanged, so the caller decides what a tap opens.
        FeedbackRow(
            rating = profile.rating,
            onClick = onFeedbackClick,
        )
        Divider(color = AppTheme.colors.surface0)
        CarWidget(profile.car)
    }
}

/**
 * The preview leaves out the dividers and the car block, and shows a fixed 4.8 rating with a no-op
 * click.
 */
@DayNightPreview
@Composable
private fun ProfileBasicInfoContentPreview() {
    DrvTheme {
        Column {
            DriverWidget(
                com.norbetra.android.drv_open_api.models.DriverBasicInfo(
                    chips = emptyList(),
                    email = "driver@mail.example",
                    group = com.norbetra.android.drv_open_api.models.DriverGroup.CARGO,
                    name = "Jana Example",
                ),
            )
            FeedbackRow(rating = java.math.BigDecimal("4.8"), onClick = {})
        }
    }
}
