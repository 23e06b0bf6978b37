package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each constant's value equals its JSON name, and toString returns that value.
 */
enum class ReorderLegType(val value: kotlin.String) {

    @JsonProperty("NOW")
    NOW("NOW"),

    @JsonProperty("NEXT")
    NEXT("NEXT"),

    @JsonProperty("END")
    END("END");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual [value].
     */
    override fun toString(): kotlin.String = value

}
