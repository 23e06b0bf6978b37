/*
 * Jackson-mapped record of a package handover, giving its pickup or drop-off type, the packages, a
 * verification code and operating instructions.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property except operatingInstructionsUrl, which defaults to null, must be supplied at
 * construction.
 */
data class PackagesTransfer (

    @field:JsonProperty("operatingInstructions")
    val operatingInstructions: kotlin.collections.List<kotlin.String>,

    @field:JsonProperty("packages")
    val `packages`: kotlin.collections.List<Package>,

    @field:JsonProperty("type")
    val type: PackagesTransferType,

    @field:JsonProperty("verificationCode")
    val verificationCode: kotlin.String,

    @field:JsonProperty("operatingInstructionsUrl")
    val operatingInstructionsUrl: kotlin.String? = null

)
