/*
 * Full view of one driver alert: its id, title and body, with optional comment parameters and
 * posted comments.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The last two fields are nullable and default to null.
 */
data class DriverAlertDetail(

    @field:JsonProperty("body") val body: kotlin.String,
    @field:JsonProperty("id") val id: kotlin.String,
    @field:JsonProperty("title") val title: kotlin.String,
    @field:JsonProperty("commentParams") val commentParams: DriverAlertCommentParams? = null,
    @field:JsonProperty("comments") val comments: kotlin.collections.List<DriverAlertComment>? = null
)
