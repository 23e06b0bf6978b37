/*
 * Change state of one stop in a changed route, sent as one of five strings equal to the constant
 * names.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Values: NOT_MODIFIED,MODIFIED,ADDED,REMOVED,COMPLETED
 */
enum class RouteChangedStopState(
    val value: kotlin.String,
) {

    @JsonProperty("NOT_MODIFIED") NOT_MODIFIED("NOT_MODIFIED"),
    @JsonProperty("MODIFIED") MODIFIED("MODIFIED"),
    @JsonProperty("ADDED") ADDED("ADDED"),
    @JsonProperty("REMOVED") REMOVED("REMOVED"),
    @JsonProperty("COMPLETED") COMPLETED("COMPLETED"),
    /**
     * The lone semicolon closes the constant list so the body after it can follow.
     */
    ;

    override fun toString(): String {
        return value
    }
}
