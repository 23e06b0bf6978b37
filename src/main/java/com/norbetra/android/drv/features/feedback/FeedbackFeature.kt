/*
 * Runs the feedback dialog as a single-instance feature. start builds the Dagger component from
 * the caller's dependencies and hands it to the base feature's start. openScreen then shows the
 * dialog through the navigator, and closeScreen hides it by its class.
 */
package com.norbetra.android.drv.features.feedback

import androidx.fragment.app.Fragment
import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv_open_api.apis.DriverStatisticsControllerApi
import kotlin.reflect.KClass

object FeedbackFeature : SingleInstanceFeature<FeedbackComponent, Unit>() {

    suspend fun start(
        mainNavigator: MainNavigator,
        baseDrvComponent: BaseDrvComponent,
        api: DriverStatisticsControllerApi,
    ): Unit = start(mainNavigator) {
        DaggerFeedbackComponent.factory().create(baseDrvComponent, api)
    }

    override fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment> {
        mainNavigator.showDialog(FeedbackFragment())
        // The returned class identifies the shown dialog, and closeScreen hides that same class.
        return FeedbackFragment::class
    }

    override fun closeScreen(mainNavigator: MainNavigator, runAfterTransaction: AfterRemovedRunnable) {
        mainNavigator.hideDialog(FeedbackFragment::class, runAfterTransaction)
    }
}
