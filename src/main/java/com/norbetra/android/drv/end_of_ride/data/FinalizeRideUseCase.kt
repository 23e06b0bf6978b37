/*
 * Sends the stored finalization request for the active ride to the server. The value of
 * requestDataHolder is read only when the call runs, so edits made to the holder beforehand are
 * included, and the call's result is discarded.
 */
package com.norbetra.android.drv.end_of_ride.data

import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.drv.end_of_ride.RideFinalizationRequestDataHolder
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi
import dagger.Reusable
import javax.inject.Inject

@Reusable
class FinalizeRideUseCase @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val api: EndOfRideControllerApi,
    private val requestDataHolder: RideFinalizationRequestDataHolder,
) {
    suspend operator fun invoke() {
        apiProcessor.get {
            api.finalizeActiveRide(requestDataHolder.value)
        }
    }
}
