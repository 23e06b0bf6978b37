/*
 * Opens the settings feature from a coroutine in the injected scope, passing the navigator, the
 * base driver component and the driver notificator, which this class only holds to forward.
 */
package com.nornera.app.norbetra.driver.fragment.menu

import com.nornera.app.norbetra.driver.notifications.DriverNotificator
import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.features.settings.di.SettingsFeature
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenSettingsUseCase @Inject constructor(
    private val baseDrvComponent: BaseDrvComponent,
    private val mainNavigator: MainNavigator,
    private val coroutineScope: CoroutineScope,
    private val notificator: DriverNotificator
) {

    /**
     * Returns once the coroutine is launched, without waiting for SettingsFeature.start to finish.
     */
    operator fun invoke() {
        coroutineScope.launch {
            SettingsFeature.start(mainNavigator, notificator, baseDrvComponent)
        }
    }
}
