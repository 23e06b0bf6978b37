/*
 * Carries customer support working hours as strings, mapped to JSON by Jackson.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DriverStrings(@field:JsonProperty("customerSupportWorkingHours") val customerSupportWorkingHours: List<String>)
