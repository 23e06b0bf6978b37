/*
 * Carries one fleet car for Jackson; its plate key is spelled licencePlate, unlike licensePlate in
 * SelectableCar.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SelectableFleetCar(
    @field:JsonProperty("brand")
    val brand: String,
    @field:JsonProperty("id")
    val id: String,
    @field:JsonProperty("licencePlate")
    val licencePlate: String,
    @field:JsonProperty("model")
    val model: String
)
