/*
 * Formats a points amount as a localized Compose string. Whole numbers use a plural resource and
 * fractions use a decimal string, in short or long wording.
 */
package com.norbetra.android.drv.features.statistics

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.norbetra.android.drv.features.R
import java.math.BigDecimal
import java.text.NumberFormat

internal class PointsFormatter {

    private val formatter: NumberFormat = NumberFormat.getInstance()

    @Composable
    fun format(value: BigDecimal, mode: Mode): String =
        if (value.stripTrailingZeros().scale() <= 0) {
            pluralStringResource(mode.plurals, value.toInt(), value.toInt())
        } else {
            stringResource(mode.decimals, formatter.format(value))
        }

    enum class Mode(val decimals: Int, val plurals: Int) {
        SHORT(
            decimals = R.string.points_ab_decimal_argS,
            plurals = R.plurals.points_ab
        ),
        LONG(
            decimals = R.string.points_decimals_argS,
            plurals = R.plurals.points
        )
    }
}
