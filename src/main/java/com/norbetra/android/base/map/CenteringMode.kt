package com.norbetra.android.base.map

/**
 * How the camera follows the driver: Centered keeps it on the current position, Overview shows the
 * whole leg and NotCentered leaves the camera where the user moved it.
 */
sealed class CenteringMode {

    object Centered : CenteringMode()

    object Overview : CenteringMode()

    object NotCentered : CenteringMode()
}
