/*
 * Pairs a display title with a feedback screen period value.
 */
package com.norbetra.android.drv.features.feedback

internal data class ExtendedPeriod(
    val title: String,
    val period: FeedbackScreenContract.Period,
)
