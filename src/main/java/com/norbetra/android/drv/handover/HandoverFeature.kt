/*
 * Entry point of the handover feature. start builds a HandoverComponent from the input parameters
 * and collaborators, and returns the OutputEvent the run produces, either Canceled wrapping the
 * cancel feature's event or Done with a ride. While it runs, EndOfStopContainer is shown as a
 * dialog through MainNavigator and later hidden by its class.
 */
package com.norbetra.android.drv.handover

import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.cancel.CancelFeature
import com.norbetra.android.drv.features.tom.TomConfigProvider
import com.norbetra.android.drv.handover.di.DaggerHandoverComponent
import com.norbetra.android.drv.handover.di.HandoverComponent
import com.norbetra.android.drv.ride_base.BaseRideComponent
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.Ride

/**
 * The component is read on every access, so fragments always inject from the running feature's
 * component.
 */
val handoverComponent: HandoverComponent get() = HandoverFeature.component

object HandoverFeature : SingleInstanceFeature<HandoverComponent, HandoverFeature.OutputEvent>() {

    suspend fun start(
        inputParams: InputParams,
        navigator: MainNavigator,
        baseRideComponent: BaseRideComponent,
        tomConfigProvider: TomConfigProvider,
    ): OutputEvent = start(navigator) {
        DaggerHandoverComponent.factory().create(inputParams, tomConfigProvider, navigator, baseRideComponent)
    }

    //region Override impl.

    override fun openScreen(mainNavigator: MainNavigator) = EndOfStopContainer::class.also {
        // The dialog is shown as a side effect inside also, while the result is the
        // EndOfStopContainer class.
        mainNavigator.showDialog(EndOfStopContainer.newInstance())
    }

    override fun closeScreen(mainNavigator: MainNavigator, runAfterTransaction: AfterRemovedRunnable) {
        // runAfterTransaction is passed on unchanged to the dialog removal.
        mainNavigator.hideDialog(EndOfStopContainer::class, runAfterTransaction)
    }

    //endregion

    data class InputParams(
        val deliveryDropOff: DeliveryDropOff,
        val privacyPolicyUrl: String,
    )

    sealed class OutputEvent {
        data class Canceled(val cancelEvent: CancelFeature.OutputEvent) : OutputEvent()
        data class Done(val ride: Ride) : OutputEvent()
    }
}
