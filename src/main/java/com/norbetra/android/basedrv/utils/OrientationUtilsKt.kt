/*
 * Snaps a 0..359 degree angle to the nearest quarter turn.
 */
package com.norbetra.android.basedrv.utils

fun Int.toRotation(): Int {
    // Anything outside 45..314, negatives included, gives 0; for example, 200 gives 180.
    val rotation: Int =
            when (this) {
                in 45..134 -> {
                    90
                }
                in 135..224 -> {
                    180
                }
                in 225..314 -> {
                    270
                }
                else -> {
                    0
                }
            }
    return rotation
}
