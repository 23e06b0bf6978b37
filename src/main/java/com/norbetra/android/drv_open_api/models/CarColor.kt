/*
 * Lists the car colours that can be read from or written to JSON, each under its own upper-case
 * name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class CarColor(val value: String) {

    @JsonProperty("BLACK") BLACK("BLACK"),
    @JsonProperty("BLUE") BLUE("BLUE"),
    @JsonProperty("BROWN") BROWN("BROWN"),
    @JsonProperty("GREEN") GREEN("GREEN"),
    @JsonProperty("ORANGE") ORANGE("ORANGE"),
    @JsonProperty("PURPLE") PURPLE("PURPLE"),
    @JsonProperty("RED") RED("RED"),
    @JsonProperty("SILVER") SILVER("SILVER"),
    @JsonProperty("WHITE") WHITE("WHITE"),
    @JsonProperty("YELLOW") YELLOW("YELLOW");

    /**
     * Returns the wire string, so string templates give the same text Jackson writes, e.g. RED
     * gives "RED".
     */
    override fun toString(): String = value
}
