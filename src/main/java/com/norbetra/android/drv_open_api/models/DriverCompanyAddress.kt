/*
 * Stores a company postal address from JSON, with city, street and zip required and country
 * optional.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DriverCompanyAddress(

    @field:JsonProperty("city") val city: kotlin.String,

    @field:JsonProperty("street") val street: kotlin.String,

    @field:JsonProperty("zip") val zip: kotlin.String,

    @field:JsonProperty("country") val country: kotlin.String? = null
)
