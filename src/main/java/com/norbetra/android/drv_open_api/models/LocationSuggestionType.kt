/*
 * Sources of a location suggestion; toString returns the same string Jackson reads and writes, for
 * example "SEARCH".
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class LocationSuggestionType(val value: String) {

    @JsonProperty("SEARCH") SEARCH("SEARCH"),
    @JsonProperty("DESIRED_DESTINATION_HISTORY") DESIRED_DESTINATION_HISTORY("DESIRED_DESTINATION_HISTORY");

    override fun toString(): String = value
}
