/*
 * Opens the statistics feature: invoking the use case launches a coroutine in the injected scope
 * that passes the navigator and the base driver component to StatsFeature.start, with no
 * controller API.
 */
package com.nornera.app.norbetra.driver.fragment.menu

import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.features.statistics.StatsFeature
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenStatisticsUseCase @Inject constructor(
    private val baseDrvComponent: BaseDrvComponent,
    private val mainNavigator: MainNavigator,
    private val coroutineScope: CoroutineScope
) {

    operator fun invoke() {
        coroutineScope.launch {
            StatsFeature.start(mainNavigator, baseDrvComponent)
        }
    }
}
