/*
 * Opens and closes the statistics screen as a single-instance feature. start passes the base class
 * a lambda that builds the stats component from the shared base component. openScreen adds a new
 * StatsFragment tagged by getTag on its class and returns that class. closeScreen removes by the
 * same tag, so both must keep using the same tag source.
 */
package com.norbetra.android.drv.features.statistics

import androidx.fragment.app.Fragment
import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import kotlin.reflect.KClass

object StatsFeature : SingleInstanceFeature<StatsComponent, Unit>() {

    suspend fun start(
        mainNavigator: MainNavigator,
        baseDrvComponent: BaseDrvComponent
    ) {
        super.start(mainNavigator) {
            DaggerStatsComponent.factory().create(baseDrvComponent)
        }
    }

    override fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment> {
        mainNavigator.add(StatsFragment(), StatsFragment::class.getTag())
        return StatsFragment::class
    }

    override fun closeScreen(
        mainNavigator: MainNavigator,
        runAfterTransaction: AfterRemovedRunnable
    ) {
        mainNavigator.remove(
            tag = StatsFragment::class.getTag(),
            runnable = { runAfterTransaction() }
        )
    }
}
