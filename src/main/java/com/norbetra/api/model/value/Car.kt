package com.norbetra.api.model.value

/**
 * A driver's car; colorId is the colour code of the car registry, carClass the class code.
 */
data class Car(
    val brand: String,
    val model: String,
    val colorId: Int,
    val licencePlate: String,
    val yearOfManufacture: Int? = null,
    val carClass: Int? = null,
)
