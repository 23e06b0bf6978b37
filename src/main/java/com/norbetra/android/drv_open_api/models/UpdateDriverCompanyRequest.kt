/*
 * Request body updating a driver's company: companyId and companyName are required, while the
 * other four fields default to null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateDriverCompanyRequest(
        @field:JsonProperty("companyId")
        val companyId: String,
        @field:JsonProperty("companyName")
        val companyName: String,
        @field:JsonProperty("billingAddress")
        val billingAddress: DriverCompanyAddress? = null,
        @field:JsonProperty("displayName")
        val displayName: String? = null,
        @field:JsonProperty("paysVAT")
        val paysVAT: Boolean? = null,
        @field:JsonProperty("taxId")
        val taxId: String? = null
)
