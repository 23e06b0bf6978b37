/*
 * Holds one ride finalization request per EndOfRideScope, starting from a default-constructed
 * request; FinalizeRideUseCase sends its current value.
 */
package com.norbetra.android.drv.end_of_ride

import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.drv_open_api.models.RideFinalizationRequest
import javax.inject.Inject

@EndOfRideScope
class RideFinalizationRequestDataHolder @Inject constructor(
) : DataHolder<RideFinalizationRequest>(
    initialValue = RideFinalizationRequest()
)
