package com.norbetra.android.base.utils

/**
 * How many decimals a price shows.
 */
enum class PriceRoundingModes {
    /**
     * Whole units only, rounded half up (e.g. 149.50 -> 150).
     */
    ROUNDED,

    /**
     * As many decimals as the currency has (e.g. 149.50 CZK -> 149,50), but none for a whole
     * amount.
     */
    EXACT,
}
