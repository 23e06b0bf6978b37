/*
 * Wraps the input fields a driver-alert comment takes; the list is nullable and defaults to null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DriverAlertCommentParams(
    @field:JsonProperty("inputFields") val inputFields: kotlin.collections.List<DriverAlertCommentInputField>? = null,
)
