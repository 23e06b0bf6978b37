/*
 * Renders a driver's profile header as one row: an avatar on the left, then a column with the
 * name, the email and a wrapping set of chip widgets, all taken from DriverBasicInfo. A day/night
 * preview draws the same header twice, once with a photo URL and once with it set to null.
 */
package com.nornera.app.norbetra.driver.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.Chip
import com.norbetra.android.drv_open_api.models.DriverBasicInfo
import com.norbetra.android.drv_open_api.models.DriverGroup
import com.norbetra.android.infra.base.components.AvatarView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.utils.DayNightPreview

@Composable
fun DriverWidget(info: DriverBasicInfo) {
    // Uses ProfileFragment's shared row modifier, so this header takes the same row styling as
    // ProfileFragment's other rows.
    Row(
        modifier = ProfileFragment.rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar has a fixed 40 dp size, and the 16 dp Space after it keeps the text column
        // away from the image.
        AvatarView(url = info.profilePhotoUrl, modifier = Modifier.size(40.dp))
        Space(16.dp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name uses the larger text18 style with primaryText, and the email below uses
            // text14 with secondaryText, so the two lines read as a title and a subtitle.
            Text(
                text = info.name,
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.text18,
            )
            Text(
                text = info.email,
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.text14,
            )
            // This one 4 dp value sets the gap above the chips, the space between chips on a line
            // and the space between wrapped lines, so changing it here keeps all three the same.
            val spacing = 4.dp
            Space(spacing)
            // FlowRow moves chips onto a new line when the row runs out of width instead of
            // clipping them; with an empty chip list, only the 4 dp gap above remains.
            FlowRow(
                mainAxisSpacing = spacing,
                crossAxisSpacing = spacing,
            ) {
                info.chips.forEach { ChipWidget(it) }
            }
        }
    }
}

@DayNightPreview
@Composable
private fun PhotoPreview() {
    val chip1 = Chip(
        background = PreviewThemedColorData.white,
        name = "7P418558",
        text = PreviewThemedColorData.black,
        visibleInMenu = true,
        border = PreviewThemedColorData.black,
    )

    val info = DriverBasicInfo(
        chips = listOf(chip1),
        email = "driver@mail.example",
        group = DriverGroup.CARGO,
        name = "Jana Example",
        profilePhotoUrl = "https://images.example/avatar.jpg",
    )

    // The preview is wrapped in DrvTheme so the widget is drawn with the driver theme around it.
    DrvTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both variants are stacked in one column so they can be compared side by side in each
            // day/night preview.
            DriverWidget(info)
            // Same driver without a photo
            DriverWidget(info.copy(profilePhotoUrl = null))
        }
    }
}
