/*
 * Period-statistics variant registered as "FeedbackPeriodStatisticsPreparing". It carries only the
 * shared description and period title, with no indications or stars.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class FeedbackPeriodStatisticsPreparing(
    @field:JsonProperty("description") override val description: String,
    @field:JsonProperty("periodTitle")
    override val periodTitle: String,
) : FeedbackPeriodStatistics
