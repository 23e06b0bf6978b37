package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each constant's JsonProperty name must equal its value string, because toString returns value as
 * the wire form.
 */
enum class VoiceNoteTrigger (val value: kotlin.String) {

    @JsonProperty("ARRIVAL_STARTED") ARRIVAL_STARTED("ARRIVAL_STARTED"),
    @JsonProperty("BEFORE_DESTINATION") BEFORE_DESTINATION("BEFORE_DESTINATION"),
    @JsonProperty("END_OF_RIDE") END_OF_RIDE("END_OF_RIDE");

    /**
     * Override [toString()] to return the wire value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value

}
