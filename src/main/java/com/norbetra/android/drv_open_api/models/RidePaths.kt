/*
 * Pairs an active path string and a next path string for a ride, both optional and null by
 * default.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RidePaths(
    @field:JsonProperty("activePath")
    val activePath: String? = null,
    @field:JsonProperty("nextPath")
    val nextPath: String? = null,
)
