@file:JvmName("EndOfRideFeatureKt")

package com.norbetra.android.drv.end_of_ride

/**
 * Gives fragments the component of the running feature.
 */
internal fun getEndOfRideComponent(): EndOfRideComponent =
	EndOfRideFeature.component
