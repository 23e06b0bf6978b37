package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Defines possible driver groups.
 *
 * Values: TAXI,UNIVERSAL,CARGO
 */

enum class DriverGroup(val value: kotlin.String) {

    /**
     * JSON names and values match the constant names; toString returns value, so renaming a
     * constant leaves both unchanged.
     */
    @JsonProperty("TAXI") TAXI("TAXI"),

    @JsonProperty("UNIVERSAL") UNIVERSAL("UNIVERSAL"),

    @JsonProperty("CARGO") CARGO("CARGO");

    /**
     * Override [toString()] to return the value instead of the enum constant name.
     */
    override fun toString(): String = value
}
