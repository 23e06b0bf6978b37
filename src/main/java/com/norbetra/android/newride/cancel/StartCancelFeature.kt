/*
 * Starts the cancel flow for a leg in the component's coroutine scope and hands any result to
 * HandleCancelFeatureResult. The leg is either passed in directly or looked up by id through
 * RideDataSource before the launch.
 */
package com.norbetra.android.newride.cancel

import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.cancel.CancelFeature
import com.norbetra.android.drv.ride_base.BaseRideComponent
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.newride.main.RideDataSource
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Reusable
class StartCancelFeature @Inject constructor(
    private val componentScope: CoroutineScope,
    private val mainNavigator: MainNavigator,
    private val baseRideComponent: BaseRideComponent,
    private val rideDataSource: RideDataSource,
    private val handleCancelFeatureResult: HandleCancelFeatureResult,
) {
    operator fun invoke(
        legId: String,
        cancelDoneListener: () -> Unit,
    ) = invoke(rideDataSource.getLeg(legId), cancelDoneListener)

    operator fun invoke(
        leg: Leg,
        cancelDoneListener: (() -> Unit)?,
    ) {
        // Returns at once, because the cancel flow runs asynchronously. The result handler and the
        // listener run only when CancelFeature.start yields a non-null result; a null result skips
        // the let block, and the listener is never called.
        componentScope.launch {
            CancelFeature.start(
                inputParams = CancelFeature.InputParams(leg),
                navigator = mainNavigator,
                baseRideComponent = baseRideComponent,
            )
                ?.let { handleCancelFeatureResult(it, cancelDoneListener) }
        }
    }
}
