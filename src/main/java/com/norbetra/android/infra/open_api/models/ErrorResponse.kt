package com.norbetra.android.infra.open_api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Error body of a failed API call; [detail] carries the endpoint-specific error payload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ErrorResponse<T>(
    @field:JsonProperty("code") val code: String? = null,
    @field:JsonProperty("message") val message: String? = null,
    @field:JsonProperty("detail") val detail: T? = null,
)
