/*
 * Renders a tappable rounded card about a peak-hours coefficient: how many points it adds and how
 * many minutes remain until it starts or ends. The state of the PeakHoursWidgetInfo picks the
 * background colour and the format string for the bottom line. The value type then picks either a
 * plural points string or a decimal string, which is wrapped into the top line. Taps go straight
 * to clickListener, and the widget keeps no state of its own.
 */
package com.norbetra.android.drv.features.workspace.peakhours

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.toSp
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

import com.norbetra.android.drv.features.R

import java.math.BigDecimal

@Composable
fun PeakHoursWidget(
    data: PeakHoursWidgetInfo,
    clickListener: () -> Unit
) {
    // One shape is shared by the background and the Surface, so the coloured fill and the elevated
    // outline have matching 8dp corners.
    val shape = RoundedCornerShape(8.dp)
    // The when below fills in these three values, and each State branch must assign all of them.
    // If one is missed, reading modifier or bottomText fails at runtime because they are lateinit,
    // and textColor, being a val, fails to compile.
    lateinit var modifier: Modifier
    val textColor: Color
    lateinit var bottomText: String

    when (data.state) {
        PeakHoursWidgetInfo.State.IN_FUTURE -> {
            modifier = Modifier.background(AppTheme.colors.surface8, shape = shape)
            textColor = AppTheme.colors.primaryText
            bottomText = stringResource(
                R.string.coefficient_starts_in_argI,
                data.minutes
            )
        }

        PeakHoursWidgetInfo.State.CURRENT -> {
            modifier = Modifier.background(AppTheme.colors.warningYellow, shape = shape)
            textColor = AppTheme.colors.primaryText
            bottomText = stringResource(
                R.string.coefficient_ends_in_argI,
                data.minutes
            )
        }
    }

    // This outer 8dp padding sits outside the Surface and leaves room for its 3dp shadow.
    Surface(
        modifier = Modifier.padding(8.dp),
        shape = shape,
        elevation = 3.dp
    ) {
        // Modifier order matters here. The background comes before clickable, so the ripple and
        // the tap area cover the whole coloured area. The horizontal padding comes last, so it
        // falls inside both.
        Column(
            modifier = modifier
                .clickable { clickListener() }
                .height(AppTheme.dimens.floatingButtonSize)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Integer values use a plural resource, with the number serving both as the count that
            // selects the quantity form and as the format argument; for example, Integer(2) picks
            // the locale's form for 2. Floating values skip plurals and use a decimal format
            // string.
            val amount = when (data.value) {
                is PeakHoursWidgetInfo.PointsCount.Integer -> {
                    pluralStringResource(
                        id = R.plurals.points,
                        count = data.value.number.toInt(),
                        data.value.number
                    )
                }
                is PeakHoursWidgetInfo.PointsCount.Floating -> {
                    stringResource(
                        id = R.string.coefficient_point_float_argF,
                        data.value.number
                    )
                }
            }

            Text(
                text = stringResource(id = R.string.coefficient_amount_argS, amount),
                color = textColor,
                style = AppTheme.typography.sizeUnspecified.copy(fontSize = 22.dp.toSp()).medium()
            )

            Text(
                text = bottomText,
                color = textColor,
                style = AppTheme.typography.sizeUnspecified.copy(fontSize = 16.dp.toSp()).medium()
            )
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    DrvTheme {
        // Integer(2), CURRENT and 10 minutes produce the yellow card, with the "ends in" text
        // showing 10 minutes.
        PeakHoursWidget(data = PeakHoursWidgetInfo(PeakHoursWidgetInfo.PointsCount.Integer(2), PeakHoursWidgetInfo.State.CURRENT, 10), {})
    }
}
