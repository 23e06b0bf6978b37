/*
 * Lists two access token kinds, each written to and read from JSON as its own name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Values: USER,REGISTRATION
 */
enum class AccessTokenType(val value: kotlin.String) {

    @JsonProperty("USER") USER("USER"),
    @JsonProperty("REGISTRATION") REGISTRATION("REGISTRATION");

    /**
     * Returns the wire value, so string output matches the JSON form.
     */
    override fun toString(): String = value
}
