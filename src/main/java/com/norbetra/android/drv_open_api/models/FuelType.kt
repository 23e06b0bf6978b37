/*
 * Lists vehicle fuel kinds, each read and written by Jackson under the same name it holds as
 * value.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class FuelType(val value: kotlin.String) {
    @JsonProperty("Diesel") Diesel("Diesel"),
    @JsonProperty("Gasoline") Gasoline("Gasoline"),
    @JsonProperty("Gas") Gas("Gas"),
    @JsonProperty("Hybrid") Hybrid("Hybrid"),
    @JsonProperty("Electric") Electric("Electric");

    /**
     * Gives the JSON name, so printed text matches the wire form.
     */
    override fun toString(): String = value
}
