/*
 * Shortcut to the running end-of-ride feature's component, used for fragment injection.
 */
@file:JvmName("EndOfRideFeatureKt")

package com.norbetra.android.drv.end_of_ride

internal val endOfRideComponent: EndOfRideComponent
	get() = EndOfRideFeature.component
