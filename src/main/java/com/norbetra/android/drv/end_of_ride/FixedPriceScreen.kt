/*
 * Screen showing FixedPriceFragment, passing along that fragment's own Params type.
 */
package com.norbetra.android.drv.end_of_ride

import com.norbetra.android.drv.end_of_ride.screens.FixedPriceFragment

data class FixedPriceScreen(
	override val params: FixedPriceFragment.Params
) : EndOfRideScreen(FixedPriceFragment::class)
