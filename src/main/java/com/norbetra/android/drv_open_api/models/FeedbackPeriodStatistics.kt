/*
 * Base type for one period of feedback statistics. Jackson reads the "@type" property and builds
 * either the data variant or the preparing variant.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "@type",
    visible = false
)
@JsonSubTypes(
    JsonSubTypes.Type(value = FeedbackPeriodStatisticsData::class, name = "FeedbackPeriodStatisticsData"),
    JsonSubTypes.Type(value = FeedbackPeriodStatisticsPreparing::class, name = "FeedbackPeriodStatisticsPreparing")
)
interface FeedbackPeriodStatistics {
    /**
     * Both variants override description and periodTitle, so callers can read these two fields
     * without knowing which subtype they hold.
     */
    @get:JsonProperty("description")
    val description: String

    @get:JsonProperty("periodTitle")
    val periodTitle: String
}
