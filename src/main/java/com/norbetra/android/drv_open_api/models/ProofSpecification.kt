/*
 * Pairs a required proof-of-delivery mode with optional verification code parameters, which
 * default to null when absent.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ProofSpecification (

    @JsonProperty("mode")
    val mode: ProofOfDeliveryMode,

    @JsonProperty("verificationCodeParams")
    val verificationCodeParams: VerificationCodeParams? = null

)
