/*
 * Verification code kinds; each constant's JSON name and toString output equal its value string.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class VerificationCodeType(val value: String) {

    @JsonProperty("NUMERIC") NUMERIC("NUMERIC"),
    @JsonProperty("ALPHANUMERIC") ALPHANUMERIC("ALPHANUMERIC");

    override fun toString(): String = value
}
