package com.nornera.app.norbetra.common.enums

import androidx.annotation.ColorInt

/**
 * Colours of cars by the colour code the server uses; color is the colour to draw the car with.
 */
enum class CarColors(val code: Int, @ColorInt val color: Int) {
    WHITE(1, 0xFFFFFFFF.toInt()),
    BLACK(2, 0xFF000000.toInt()),
    SILVER(3, 0xFFC0C0C0.toInt()),
    GREY(4, 0xFF808080.toInt()),
    BLUE(5, 0xFF1E4FA8.toInt()),
    RED(6, 0xFFC62828.toInt()),
    GREEN(7, 0xFF2E7D32.toInt()),
    YELLOW(8, 0xFFF9D71C.toInt()),
    BROWN(9, 0xFF6D4C41.toInt()),
    BEIGE(10, 0xFFE8D9B5.toInt()),
    ORANGE(11, 0xFFEF6C00.toInt()),
    VIOLET(12, 0xFF6A1B9A.toInt()),
    OTHER(0, 0xFF9E9E9E.toInt());

    companion object {
        /**
         * The colour of the code; an unknown or missing code gives OTHER.
         */
        @JvmStatic
        fun getColorFromCode(code: Int?): CarColors = entries.firstOrNull { it.code == code } ?: OTHER
    }
}
