/*
 * Settings for showing other taxis, with defaults in meters and seconds.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

data class ShowOtherTaxisSettings(
    val distanceToOtherTaxisInMeters: Int = 7000,
    val refreshTimeInSeconds: Int = 60,
    val distanceFromLastPositionInMeters: Int = 1000,
)
