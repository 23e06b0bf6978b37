/*
 * Overall feedback summary with a name, a BigDecimal rating and avgFromRidesCount. Each entry in
 * periods is decoded through its own "@type", so one list can mix both variants.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class FeedbackStatistics(
    @field:JsonProperty("avgFromRidesCount") val avgFromRidesCount: Int,
    @field:JsonProperty("name") val name: String,
    @field:JsonProperty("periods") val periods: List<FeedbackPeriodStatistics>,
    @field:JsonProperty("rating") val rating: BigDecimal,
)
