/*
 * Screen entry that opens RatingFragment and passes the wrapped rating info as its params.
 */
package com.norbetra.android.drv.end_of_ride

import com.norbetra.android.basedrv.parcelable.RatingInfoWrapper
import com.norbetra.android.drv.end_of_ride.screens.RatingFragment

internal data class RatingScreen(
    override val params: RatingInfoWrapper,
) : EndOfRideScreen(
    RatingFragment::class
)
