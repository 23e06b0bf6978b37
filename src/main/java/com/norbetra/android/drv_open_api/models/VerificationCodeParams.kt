/*
 * Describes an expected verification code by its length and whether it is numeric or alphanumeric.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class VerificationCodeParams(
        @field:JsonProperty("codeLength")
        val codeLength: Int,
        @field:JsonProperty("codeType")
        val codeType: VerificationCodeType
)
