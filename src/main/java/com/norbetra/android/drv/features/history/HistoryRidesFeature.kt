/*
 * Runs the ride-history feature as a single instance. start builds the Dagger component from the
 * base component and the API. openScreen and closeScreen add and remove the container fragment on
 * the main navigator, using its class tag.
 */
package com.norbetra.android.drv.features.history

import androidx.fragment.app.Fragment
import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.fragments.tag
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv_open_api.apis.RideHistoryControllerApi
import kotlin.reflect.KClass

object HistoryRidesFeature : SingleInstanceFeature<HistoryRidesComponent, Unit>() {

   suspend fun start(mainNavigator: MainNavigator, baseDrvComponent: BaseDrvComponent, api: RideHistoryControllerApi) {
      super.start(mainNavigator) {
         DaggerHistoryRidesComponent.factory().create(baseDrvComponent, api)
      }
   }

   override fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment> {
      mainNavigator.add(HistoryRidesContainer(), HistoryRidesContainer::class.tag)
      return HistoryRidesContainer::class
   }

   override fun closeScreen(mainNavigator: MainNavigator, runAfterTransaction: AfterRemovedRunnable) {
      // The caller's callback runs only after the removal transaction has finished.
      mainNavigator.remove(HistoryRidesContainer::class.tag) { runAfterTransaction() }
   }
}
