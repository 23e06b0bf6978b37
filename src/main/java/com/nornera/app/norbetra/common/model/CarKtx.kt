/*
 * Derives the app's class, color and display-name values from a Car's raw fields.
 */
package com.nornera.app.norbetra.common.model

import com.nornera.api.taxi.value.Car
import com.nornera.app.norbetra.common.enums.CarColors

val Car.`class`: CarClass
    get() = when (carClass) {
        // Only codes 5 and 30 map to special classes; any other code, such as 12, gives STANDART.
        5 -> CarClass.ECONOMY
        30 -> CarClass.PREMIUM
        else -> CarClass.STANDART
    }

val Car.color: CarColors
    get() = CarColors.getColorFromCode(colorId)

val Car.name: String get() = "$brand $model"
