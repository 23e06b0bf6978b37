package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Outcomes of checking a code, which are OK, INCORRECT or ATTEMPTS_DEPLETED, each read and written
 * in JSON by its own name.
 */
enum class CodeVerificationResult(val value: String) {

    @JsonProperty("OK") OK("OK"),
    @JsonProperty("INCORRECT") INCORRECT("INCORRECT"),
    @JsonProperty("ATTEMPTS_DEPLETED") ATTEMPTS_DEPLETED("ATTEMPTS_DEPLETED");

    override fun toString(): String = value
}
