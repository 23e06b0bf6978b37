/*
 * Entry point for the scheduled auctions screen. It builds the Dagger component from the base
 * component and the input auction, then shows the fragment as a dialog. Closing the screen hides
 * that dialog by class. The lambda passed to the inherited start supplies the component that the
 * fragment later reads back through component in onCreate.
 */
package com.norbetra.android.drv.scheduled_auctions

import androidx.fragment.app.Fragment
import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv_open_api.models.ScheduledAuction
import kotlin.reflect.KClass

object ScheduledAuctionsFeature :
    SingleInstanceFeature<ScheduledAuctionsComponent, Unit>() {

    data class InputParams(val auction: ScheduledAuction)

    suspend fun start(
        mainNavigator: MainNavigator,
        component: BaseDrvComponent,
        inputParams: InputParams
    ) {
        start(mainNavigator) {
            DaggerScheduledAuctionsComponent
                .factory()
                .create(
                    baseDrvComponent = component,
                    inputParams = inputParams
                )
        }
    }

    /**
     * Creates a new fragment instance on each call and returns its class as the identifier of the
     * screen that was shown.
     */
    override fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment> {
        mainNavigator.showDialog(ScheduledAuctionsFragment())
        return ScheduledAuctionsFragment::class
    }

    override fun closeScreen(
        mainNavigator: MainNavigator,
        runAfterTransaction: AfterRemovedRunnable,
    ) {
        // Finds the dialog by class rather than by the instance created in openScreen, and passes
        // runAfterTransaction on to the navigator.
        mainNavigator.hideDialog(ScheduledAuctionsFragment::class, runAfterTransaction)
    }
}
