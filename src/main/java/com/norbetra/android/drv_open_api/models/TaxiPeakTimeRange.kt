/*
 * Jackson-bound model of one peak time window, timeFrom to timeTo, carrying a BigDecimal
 * coefficient for it.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalTime

data class TaxiPeakTimeRange(
    @JsonProperty("coefficient")
    val coefficient: java.math.BigDecimal,
    @JsonProperty("timeFrom")
    val timeFrom: LocalTime,
    @JsonProperty("timeTo")
    val timeTo: LocalTime)
