/*
 * Wraps one CodeVerificationResult as the object's required result field.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CodeVerificationResponse(
    @field:JsonProperty("result") val result: CodeVerificationResult
)
