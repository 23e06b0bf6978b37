package com.norbetra.android.drv.end_of_ride.utils

import com.norbetra.android.drv_open_api.models.PriceRange
import java.math.BigDecimal

/**
 * Both bounds are inclusive and a null bound leaves that side open, e.g. min 10, max null: 5
 * fails, 10 passes.
 */
internal fun BigDecimal.inRange(priceRange: PriceRange): Boolean =
    when {
        // Without validation
        priceRange.min == null && priceRange.max == null -> true

        // 0 <= x <= 100. Where 100 is inclusive limit
        priceRange.min == null -> this <= priceRange.max

        // 0 <= x <= 100. Where 0 is inclusive limit
        priceRange.max == null -> this >= priceRange.min

        // 0 <= x <= 100
        else -> priceRange.min!! <= this && this <= priceRange.max!!
    }
