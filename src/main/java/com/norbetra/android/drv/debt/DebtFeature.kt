/*
 * Registers the debt screen as a single-instance feature: start builds the Dagger component from
 * the base component and API, and the open and close hooks add or remove DebtFragment under the
 * shared TAG.
 */
package com.norbetra.android.drv.debt

import androidx.fragment.app.Fragment
import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi
import kotlin.reflect.KClass

object DebtFeature : SingleInstanceFeature<DebtComponent, Unit>() {

    suspend fun start(
        navigator: MainNavigator,
        component: BaseDrvComponent,
        api: DriverCodControllerApi
    ) = super.start(navigator) {
        // The component built by this lambda is the one DebtFragment later reads through
        // DebtFeature.component.
        DaggerDebtComponent
            .factory()
            .create(component, api)
    }

    override fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment> {
        mainNavigator.add(DebtFragment.newInstance(), TAG)
        return DebtFragment::class
    }

    override fun closeScreen(mainNavigator: MainNavigator, runAfterTransaction: AfterRemovedRunnable) {
        // Removal looks the fragment up by the same TAG used in openScreen, and
        // runAfterTransaction is invoked only from the remove callback.
        mainNavigator.remove(TAG) { runAfterTransaction() }
    }
}
