/*
 * Shows the pickup-packages dialog as a single-instance feature whose result is a Ride. start
 * hands the base class a factory for the Dagger component, built from the base ride component, the
 * input params and the background scope. openScreen and closeScreen show and hide one dialog
 * fragment, identified by its class.
 */
package com.norbetra.android.newride.delivery.pickup

import androidx.fragment.app.Fragment
import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.ride_base.BaseRideComponent
import com.norbetra.android.drv_open_api.models.DeliveryPickup
import com.norbetra.android.drv_open_api.models.Ride
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

object PickupPackagesFeature :
    SingleInstanceFeature<PickupPackagesComponent, Ride>() {

    suspend fun start(
        inputParams: InputParams,
        navigator: MainNavigator,
        baseRideComponent: BaseRideComponent,
        backgroundCoroutineScope: CoroutineScope
    ): Ride {
        // Returns the Ride that the base start produces; the lambda only builds the component, so
        // the inputs reach the graph through this factory call.
        return start(navigator) {
            DaggerPickupPackagesComponent.factory()
                .create(baseRideComponent, inputParams, backgroundCoroutineScope)
        }
    }

    override fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment> {
        mainNavigator.showDialog(PickupPackagesFragment.newInstance())

        // This class must match the one passed to hideDialog in closeScreen, or the dialog shown
        // here would not be the one removed.
        return PickupPackagesFragment::class
    }

    override fun closeScreen(
        mainNavigator: MainNavigator,
        runAfterTransaction: AfterRemovedRunnable
    ) {
        mainNavigator.hideDialog(PickupPackagesFragment::class, runAfterTransaction)
    }

    /**
     * @param[pickup] related pickup
     * @param[pickupListLatestFirst] defines order of packages in list.
     */
    data class InputParams(
        val pickup: DeliveryPickup,
        val pickupListLatestFirst: Boolean,
    )
}
