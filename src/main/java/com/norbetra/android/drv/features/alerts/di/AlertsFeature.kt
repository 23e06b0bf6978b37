/*
 * Runs the alerts screen as a SingleInstanceFeature. start builds the alerts Dagger component from
 * the base component and the controller API. openScreen adds AlertsContainer to the main navigator
 * and closeScreen removes it.
 */
package com.norbetra.android.drv.features.alerts.di

import androidx.fragment.app.Fragment

import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.features.alerts.AlertsContainer
import com.norbetra.android.drv_open_api.apis.AlertControllerApi

import kotlin.reflect.KClass

object AlertsFeature :
    SingleInstanceFeature<AlertsComponent, Unit>() {

    /**
     * Hands the component builder to the inherited start, and the base class decides when the
     * builder runs.
     */
    suspend fun start(
        mainNavigator: MainNavigator,
        baseDrvComponent: BaseDrvComponent,
        alertControllerApi: AlertControllerApi
    ) = start(mainNavigator) {
        DaggerAlertsComponent.factory().create(
            appComponent = baseDrvComponent,
            alertsControllerApi = alertControllerApi
        )
    }

    override fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment> {
        mainNavigator.add(
            fragment = AlertsContainer(),
            tag = AlertsContainer::class.simpleName!!
        )
        return AlertsContainer::class
    }

    override fun closeScreen(
        mainNavigator: MainNavigator,
        runAfterTransaction: AfterRemovedRunnable
    ) {
        // Uses the same simple class name as the tag given to add in openScreen, so the two tags
        // must stay in step or the fragment will not be found.
        mainNavigator.remove(AlertsContainer::class.simpleName!!) { runAfterTransaction() }
    }
}
