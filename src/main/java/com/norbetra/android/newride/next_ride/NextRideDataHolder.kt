/*
 * Holds the next-ride overview for the new-ride scope, starting from the value in the feature's
 * input parameters, which may be null.
 */
package com.norbetra.android.newride.next_ride

import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.drv_open_api.models.NextRideOverview
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.feature.RideFeature
import javax.inject.Inject

@NewRideScope
class NextRideDataHolder @Inject constructor(inputParams: RideFeature.InputParams) :
    DataHolder<NextRideOverview?>(inputParams.nextRideOverview)
