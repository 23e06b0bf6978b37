/*
 * Pairs an identifier with a name, bound to the JSON keys "identifier" and "name".
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class NextRideContact(
    @field:JsonProperty("identifier") val identifier: String,
    @field:JsonProperty("name") val name: String,
)
