/*
 * Leg lifecycle states, serialized under their own constant names.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class LegState(val value: String) {

    @JsonProperty("NOT_STARTED") NOT_STARTED("NOT_STARTED"),
    @JsonProperty("ON_THE_WAY") ON_THE_WAY("ON_THE_WAY"),
    @JsonProperty("AT_DESTINATION") AT_DESTINATION("AT_DESTINATION"),
    @JsonProperty("NOT_AVAILABLE") NOT_AVAILABLE("NOT_AVAILABLE"),
    @JsonProperty("AVAILABLE") AVAILABLE("AVAILABLE"),
    @JsonProperty("SUCCESS") SUCCESS("SUCCESS"),
    @JsonProperty("FAILURE") FAILURE("FAILURE");

    /**
     * Returns the wire string, so ON_THE_WAY prints as "ON_THE_WAY", the same text its
     * JsonProperty annotation reads and writes.
     */
    override fun toString(): String = value
}
