/*
 * Names what a cancel applies to, a ride or a leg, keeping its JSON name equal to its value.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class CancelTarget(val value: String) {

    @JsonProperty("RIDE") RIDE("RIDE"),
    @JsonProperty("LEG") LEG("LEG");

    override fun toString(): String = value
}
