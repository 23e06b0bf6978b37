/*
 * Opens the alerts feature by launching AlertsFeature.start on the injected coroutine scope with
 * the navigator, component and alert API. invoke returns at once and does not keep the launched
 * job, so the caller cannot await or cancel the navigation.
 */
package com.nornera.app.norbetra.driver.fragment.menu

import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.features.alerts.di.AlertsFeature
import com.norbetra.android.drv_open_api.apis.AlertControllerApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenAlertsUseCase @Inject constructor(
    private val baseDrvComponent: BaseDrvComponent,
    private val mainNavigator: MainNavigator,
    private val coroutineScope: CoroutineScope,
    private val alertsControllerApi: AlertControllerApi
) {
    operator fun invoke() {
        coroutineScope.launch {
            AlertsFeature.start(mainNavigator, baseDrvComponent, alertsControllerApi)
        }
    }
}
