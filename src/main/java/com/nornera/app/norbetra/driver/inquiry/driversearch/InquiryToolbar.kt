/*
 * Draws a fixed-height, single-row toolbar for an inquiry from an InquiryToolbarData value and
 * keeps no state of its own. From left to right it shows a circular avatar, the name, an optional
 * star with the rating, and then the ride indicators. The items sit 8dp apart and are centered
 * vertically.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.driver.R
import com.norbetra.android.base.utils.formatRating
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.components.Placeholder
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.infra.base.utils.useTestTags
import com.norbetra.android.newride.base.RideIndicatorsData
import com.norbetra.android.newride.base.RideIndicatorsView
import com.norbetra.android.utils.DayNightPreview
import java.math.BigDecimal

@Composable
fun InquiryToolbar(data: InquiryToolbarData) {
    Row(
        modifier = Modifier
            .height(dimensionResource(R.dimen.toolbar_height))
            .fillMaxWidth()
            .background(AppTheme.colors.surface1)
            .padding(horizontal = 12.dp)
            .useTestTags(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The same avatar drawable is used as the whole icon when data.icon is null, and as the
        // loading placeholder when a URL is present.
        val iconResId = R.drawable.ic_avatar
        SmartIconView(
            icon = data.icon?.let {
                IconSource.ThemedUrl(
                    it,
                    placeholder = Placeholder.Custom(IconSource.Res(iconResId))
                )
            } ?: IconSource.Res(iconResId),
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape),
            tint = AppTheme.colors.quaternaryText
        )
        // Weight 1F gives the name all leftover width, which pushes the rating and indicators to
        // the end. With maxLines 1, a long name cannot grow the fixed toolbar height.
        Text(data.name,
            modifier = Modifier
                .weight(1F)
                .testTagId("customer_name"),
            style = AppTheme.typography.text20.medium,
            color = AppTheme.colors.primaryText,
            maxLines = 1
        )

        // When rating is null, both the star and the number are left out, so the indicators move
        // up next to the name.
        data.rating?.let { rating ->
            Icon(
                imageVector = Icons.Rounded.Star,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors.coral
            )
            Text(
                rating.formatRating(),
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.text20
            )
        }

        // The indicators are placed last and take only their natural width, because the name's
        // weight claims the rest.
        RideIndicatorsView(data.rideIndicators)
    }
}

/**
 * With icon set to null, the preview shows the local avatar drawable in both day and night themes
 * under DrvTheme.
 */
@DayNightPreview
@Composable
private fun InquiryToolbarDayNightPreview() {
    DrvTheme {
        InquiryToolbar(
            InquiryToolbarData(
                icon = null,
                name = "Alex Sample",
                rating = BigDecimal("4.8"),
                rideIndicators = RideIndicatorsData(listOf(), listOf())
            )
        )
    }
}
