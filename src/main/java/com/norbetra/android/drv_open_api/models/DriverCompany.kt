/*
 * Holds a driver's company details mapped from JSON, where only the editable flag is required.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field except editable defaults to null, so building one in code needs only that flag.
 */
data class DriverCompany(

    @field:JsonProperty("editable") val editable: kotlin.Boolean,

    @field:JsonProperty("billingAddress") val billingAddress: DriverCompanyAddress? = null,

    @field:JsonProperty("companyId") val companyId: kotlin.String? = null,

    @field:JsonProperty("companyName") val companyName: kotlin.String? = null,

    @field:JsonProperty("displayName") val displayName: kotlin.String? = null,

    @field:JsonProperty("paysVAT") val paysVAT: kotlin.Boolean? = null,

    @field:JsonProperty("taxId") val taxId: kotlin.String? = null
)
