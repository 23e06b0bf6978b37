/*
 * Jackson-bound model pairing a weekday span, dayFrom to dayTo, with the peak time ranges applying
 * then.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.DayOfWeek

data class TaxiPeakDayRange(
    @JsonProperty("dayFrom")
    val dayFrom: DayOfWeek,
    @JsonProperty("dayTo")
    val dayTo: DayOfWeek,
    @JsonProperty("timeRanges")
    val timeRanges: List<TaxiPeakTimeRange>)
