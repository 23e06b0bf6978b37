/*
 * Calling the use case starts the debt feature from a coroutine in the injected scope, passing it
 * the navigator, the base driver component and the CoD controller API.
 */
package com.nornera.app.norbetra.driver.fragment.menu

import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.debt.DebtFeature
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenCoDDebtUseCase @Inject constructor(
    private val baseDrvComponent: BaseDrvComponent,
    private val mainNavigator: MainNavigator,
    private val coroutineScope: CoroutineScope,
    private val api: Lazy<DriverCodControllerApi>,
) {
    operator fun invoke() {
        coroutineScope.launch {
            // api.get() runs inside the coroutine, so the controller API is first obtained when
            // the use case is invoked, not when it is injected.
            DebtFeature.start(mainNavigator, baseDrvComponent, api.get())
        }
    }
}
