/*
 * One input a driver-alert comment accepts: its type and whether it is required.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DriverAlertCommentInputField(

    @field:JsonProperty("required") val required: kotlin.Boolean,
    @field:JsonProperty("type") val type: DriverAlertCommentInputFieldType
)
