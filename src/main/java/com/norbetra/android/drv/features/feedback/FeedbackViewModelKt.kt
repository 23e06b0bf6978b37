/*
 * Converts one period's statistics into the stars widget and indications that the feedback screen
 * shows.
 */
@file:JvmName("FeedbackViewModelKt")

package com.norbetra.android.drv.features.feedback

import com.norbetra.android.drv_open_api.models.FeedbackPeriodStatisticsData

/**
 * ratingsCount adds up every entry's sum, while maxStars and highestSum take the largest values;
 * maxOf throws on an empty stars list.
 */
internal fun FeedbackPeriodStatisticsData.toUiModel(): FeedbackScreenContract.Period.Data = FeedbackScreenContract.Period.Data(
    stars = FeedbackScreenContract.StarsWidgetData(
        description = description,
        ratingsCount = stars.sumOf { it.sum },
        maxStars = stars.maxOf { it.stars },
        highestSum = stars.maxOf { it.sum },
        stars = stars
    ),
    indications = indications
)
