/*
 * Runs the handover flow for one drop-off as a suspending call, then acts on its result. While the
 * flow runs, the inquiry screen is blocked through the shared data holder, and it is allowed again
 * once start returns. A cancel is passed to the cancel handler, and completion stores the returned
 * ride in the ride data source.
 */
package com.norbetra.android.newride.delivery

import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder
import com.norbetra.android.drv.handover.HandoverFeature
import com.norbetra.android.drv.ride_base.BaseRideComponent
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.newride.cancel.HandleCancelFeatureResult
import com.norbetra.android.newride.feature.RideFeature
import com.norbetra.android.newride.main.RideDataSource
import dagger.Reusable
import javax.inject.Inject

@Reusable
class StartHandoverFeature @Inject constructor(
    private val navigator: MainNavigator,
    private val baseRideComponent: BaseRideComponent,
    private val dataSource: RideDataSource,
    private val handleCancelFeatureResult: HandleCancelFeatureResult,
    private val showInquiryScreenDataHolder: ShowInquiryScreenDataHolder,
    inputParams: RideFeature.InputParams,
) {
    /**
     * Supplies the privacy-policy URL and the config provider that start needs.
     */
    private val params = inputParams.handoverConfig

    suspend operator fun invoke(dropOff: DeliveryDropOff) {
        // The arrival starts the handover, and the drop-off's screen that the arrived ride brings starts it again: one runs.
        if (HandoverFeature.isRunning) return
        // Keeps the inquiry screen from appearing over the handover.
        showInquiryScreenDataHolder.merge(source = "showHandover") { it.copy(canBeShown = false) }
        val output = HandoverFeature.start(
            inputParams = HandoverFeature.InputParams(
                deliveryDropOff = dropOff,
                privacyPolicyUrl = params.privacyPolicyUrl,
            ),
            navigator = navigator,
            baseRideComponent = baseRideComponent,
            tomConfigProvider = params.tomConfigProvider,
        )
        showInquiryScreenDataHolder.merge(source = "hideHandover") { it.copy(canBeShown = true) }

        // Exactly one of the two outputs is acted on.
        when (output) {
            is HandoverFeature.OutputEvent.Canceled -> handleCancelFeatureResult(output.cancelEvent)
            is HandoverFeature.OutputEvent.Done -> dataSource.updateRide(output.ride)
        }
    }
}
