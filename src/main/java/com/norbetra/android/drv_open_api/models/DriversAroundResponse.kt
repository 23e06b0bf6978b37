/*
 * Pairs a list of other drivers with a validFor Duration, both mapped by Jackson.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

data class DriversAroundResponse(@field:JsonProperty("drivers") val drivers: List<OtherDriver>, @field:JsonProperty("validFor") val validFor: Duration)
