/*
 * Period-statistics variant registered as "FeedbackPeriodStatisticsData". It adds a list of
 * feedback indications and a list of star counts to the shared description and title.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class FeedbackPeriodStatisticsData(
    @field:JsonProperty("description") override val description: String,
    @field:JsonProperty("periodTitle")
    override val periodTitle: String,
    @field:JsonProperty("indications") val indications: List<FeedbackIndication>,
    @field:JsonProperty("stars") val stars: List<StarsCount>,
) : FeedbackPeriodStatistics
