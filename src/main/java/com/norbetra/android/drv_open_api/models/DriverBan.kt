/*
 * A driver ban with its title, description and reason code, and an optional action type of profile
 * reactivation or profile edit.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only actionType may be null; it defaults to null.
 */
data class DriverBan(

    @field:JsonProperty("description") val description: kotlin.String,
    @field:JsonProperty("reasonCode") val reasonCode: kotlin.String,
    @field:JsonProperty("title") val title: kotlin.String,
    @field:JsonProperty("actionType") val actionType: DriverBanActionType? = null
)
