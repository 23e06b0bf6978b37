/*
 * Jackson-mapped weekly statistics payload: a period title, its StatsPoints and a list of region
 * names, all non-null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class WeeklyStatsResponse (

    @JsonProperty("periodTitle")
    val periodTitle: kotlin.String,

    @JsonProperty("points")
    val points: StatsPoints,

    @JsonProperty("regions")
    val regions: kotlin.collections.List<kotlin.String>

)
