/*
 * Draws a statistics card from a nullable MenuStatistics: a row holding a count badge and an
 * acceptance-rate badge, then an optional full-width badge comparing the driver's percentage with
 * a benchmark percentage for a region. StatsWidget reads every field through safe calls. A null
 * input therefore still draws both top badges with "--" placeholders and leaves out the third. All
 * badges share the rounded surface from badgeBackground and the theme-backed smallText and bigText
 * getters, which can only be read during composition. A preview wraps the widget in DrvTheme with
 * fixed sample values.
 */
package com.nornera.app.norbetra.driver.fragment.menu.stats

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.driver.R
import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.AcceptanceRate
import com.norbetra.android.drv_open_api.models.MenuStatistics
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.drv_open_api.models.OfferToRide
import com.norbetra.android.infra.base.theme.AppTheme

import java.math.BigDecimal

private val smallText: TextStyle
    @Composable get() = AppTheme.typography.text14

private val bigText: TextStyle
    @Composable get() = AppTheme.typography.text20

@Composable
fun StatsWidget(menuStatistics: MenuStatistics?) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            // RidesCountView has weight 1 and AcceptanceView has weight 1 or 2, so the row is
            // split 1:1 or 1:2. When both acceptance rates are present, the acceptance badge gets
            // two thirds of the width left after the 8dp spacer.
            RidesCountView(menuStatistics?.currentPayoutRideCountWithCoeff)
            Space(width = 8.dp)
            AcceptanceView(menuStatistics?.weeklyAcceptanceRate)
        }
        // When either the statistics or offerToRide is null, both the spacer and the third badge
        // are skipped.
        val ride = menuStatistics?.offerToRide
        if (ride != null) {
            Space(8.dp)
            InquiryToRideView(ride)
        }
    }
}

@Composable
private fun RowScope.RidesCountView(ridesCount: Int?) {
    Column(
        modifier = Modifier
            .badgeBackground()
            .weight(1f)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.menu_points),
            color = AppTheme.colors.primaryText,
            style = smallText
        )
        Text(
            text = ridesCount?.toString() ?: "--",
            color = AppTheme.colors.primaryText,
            style = bigText
        )
    }
}

@Composable
private fun RowScope.AcceptanceView(rate: AcceptanceRate?) {
    // Takes double width when both taxi and delivery rates are shown
    val weight = if (rate?.acceptanceRateTaxi != null && rate.acceptanceRateDelivery != null) {
        2f
    } else {
        1f
    }

    Column(
        modifier = Modifier
            .badgeBackground()
            .weight(weight)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.drawer_accept_rate),
            color = AppTheme.colors.primaryText,
            style = smallText
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This passes when at least one rate is non-null, which also proves rate is non-null
            // for the smart-cast calls below. Each present rate adds its tinted icon and an "n%"
            // label. The 8dp spacer only comes before the delivery pair, so a taxi-only rate of 80
            // renders as icon plus "80%" with no leading gap.
            if (rate?.acceptanceRateTaxi != null || rate?.acceptanceRateDelivery != null) {
                rate.acceptanceRateTaxi?.let { taxiRate ->
                    Image(
                        painter = painterResource(R.drawable.ic_hail_riding),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(AppTheme.colors.brandBlue)
                    )
                    Text(
                        "$taxiRate%",
                        color = AppTheme.colors.primaryText,
                        style = bigText
                    )
                }
                rate.acceptanceRateDelivery?.let { deliveryRate ->
                    Space(width = 8.dp)
                    Image(
                        painter = painterResource(R.drawable.ic_delivery_icon),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(AppTheme.colors.teal)
                    )

                    Text(
                        "$deliveryRate%",
                        color = AppTheme.colors.primaryText,
                        style = bigText
                    )
                }
            } else {
                // Reached when rate is null or both of its rates are null.
                Text(
                    text = "--",
                    color = AppTheme.colors.primaryText,
                    style = bigText
                )
            }
        }

    }
}

@Composable
private fun InquiryToRideView(ride: OfferToRide) {

    Column(
        modifier = Modifier
            .badgeBackground()
            .fillMaxWidth()
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        val regionName = ride.regionName
        val textColor = AppTheme.colors.primaryText
        // The local vals shadow the file-level getters, so the spans below read each theme style
        // once.
        val smallText = smallText
        val bigText = bigText
        // A driver value below the benchmark is shown in the destructive color. An equal or higher
        // value is shown in teal.
        val driverIndicatorTextColor = if (ride.driver < ride.benchmark) AppTheme.colors.destructivePrimary else AppTheme.colors.teal
        Text(
            buildAnnotatedString {
                append(stringResource(R.string.won_taxi_offers))
                // The non-breaking spaces keep the region label next to the name. They also stop a
                // multi-word region name from wrapping between its words.
                append(", " + stringResource(R.string.region) + "\u00a0")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(regionName.replace(" ", "\u00a0"))
                }
            },
            color = textColor,
            textAlign = TextAlign.Center,
            style = smallText,
        )

        // Spans carry only size, color and weight, so font sizes are copied from the two text
        // styles. The driver label and percentage use the indicator color, and the other-drivers
        // part uses the primary text color. Three ordinary spaces separate the two groups, so a
        // wrap can only happen there.
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = driverIndicatorTextColor,
                    fontSize = smallText.fontSize,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                append(stringResource(R.string.you))
            }
            withStyle(
                style = SpanStyle(
                    color = driverIndicatorTextColor,
                    fontSize = bigText.fontSize,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                // The non-breaking space keeps each label on the same line as its percentage.
                append("\u00a0")
                append("${ride.driver}%")
            }
            append(" ".repeat(3))
            withStyle(SpanStyle(color = textColor, fontSize = smallText.fontSize)) {
                append(stringResource(R.string.other_drivers))
            }
            withStyle(
                style = SpanStyle(
                    color = textColor,
                    fontSize = bigText.fontSize,
                )
            ) {
                append("\u00a0")
                append("${ride.benchmark}%")
            }
        }

        // No style or color is passed here because every span already sets its own color and size.
        Text(annotatedString)
    }
}

/**
 * The clip comes before the background so the fill is drawn with rounded corners. Callers add
 * padding after this modifier, which places the content inside the rounded fill.
 */
@Composable
private fun Modifier.badgeBackground() =
    clip(RoundedCornerShape(8.dp))
        .background(AppTheme.colors.surface1)

/**
 * The acceptanceRate parameter comes from the preview parameter provider, while the other
 * statistics, including the region name with spaces, stay fixed. This lets the acceptance-badge
 * layouts and non-breaking wrapping be compared across sample rates.
 */
@Composable
private fun StatsWidgetPreview(@PreviewParameter(AcceptanceRatePreviewParameterProvider::class) acceptanceRate: AcceptanceRate) {
    DrvTheme {
        Box(
            modifier = Modifier
                .background(AppTheme.colors.surface0)
                .padding(16.dp)
        ) {
            StatsWidget(
                MenuStatistics(
                    0,
                    123,
                    Money(BigDecimal(100), "CZK"),
                    BigDecimal.valueOf(5),
                    acceptanceRate,
                    offerToRide = OfferToRide(44, 33, "Kostelec nad Černými lesy")
                )
            )
        }
    }
}
