package com.norbetra.android.core.utils

/**
 * Returns the result of applying a range check.
 * If [this] is in range the result is unchanged, otherwise [fallbackValue] is returned
 *
 * @param fallbackValue the value to use when the check fails
 */
fun Float.getValueInRange(
    start: Float,
    end: Float,
    fallbackValue: Float,
): Float {
    // Both bounds are inclusive, so 1f in 0f..1f stays 1f. NaN, or start greater than end, gives
    // fallbackValue.
    return if (this in start..end) {
        this
    } else {
        fallbackValue
    }
}

fun Boolean.toInt() = if (this) 1 else 0
