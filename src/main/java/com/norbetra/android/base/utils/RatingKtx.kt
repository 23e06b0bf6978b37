package com.norbetra.android.base.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * A rating with one decimal in the device's locale, e.g. 4.88 -> "4,9" in Czech.
 */
fun BigDecimal.formatRating(): String =
    NumberFormat.getNumberInstance(Locale.getDefault()).apply {
        minimumFractionDigits = RATING_DECIMALS
        maximumFractionDigits = RATING_DECIMALS
        roundingMode = RoundingMode.HALF_UP
    }.format(this)

@JvmName("formatRatingOf")
fun formatRating(rating: BigDecimal): String = rating.formatRating()

private const val RATING_DECIMALS = 1
