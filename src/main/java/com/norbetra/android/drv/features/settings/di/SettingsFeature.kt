/*
 * Opens and closes the settings screen as a single-instance feature. start hands the base class a
 * lambda that builds the settings component from the shared BaseDrvComponent and the notification
 * use case. openScreen adds a fresh SettingsFragment and returns its class. closeScreen removes
 * the fragment and forwards the after-removal callback to the navigator.
 */
package com.norbetra.android.drv.features.settings.di

import androidx.fragment.app.Fragment
import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.features.settings.SettingsFragment
import com.norbetra.android.infra.base.notifications.NotificationUseCase
import kotlin.reflect.KClass

object SettingsFeature : SingleInstanceFeature<SettingsComponent, Unit>() {
    suspend fun start(
        navigator: MainNavigator,
        notificator: NotificationUseCase,
        component: BaseDrvComponent
    ) {
        super.start(navigator) {
            DaggerSettingsComponent.factory().create(component, notificator)
        }
    }

    override fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment> {
        // The tag is the class simple name, the same value closeScreen removes by, so a rename
        // changes both together.
        mainNavigator.add(SettingsFragment.newInstance(), SettingsFragment::class.simpleName!!)
        return SettingsFragment::class
    }

    override fun closeScreen(
        mainNavigator: MainNavigator,
        runAfterTransaction: AfterRemovedRunnable,
    ) {
        mainNavigator.remove(
            SettingsFragment::class.simpleName!!,
            runnable = { runAfterTransaction() }
        )
    }
}
