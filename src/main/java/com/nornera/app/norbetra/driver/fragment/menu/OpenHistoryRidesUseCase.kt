/*
 * Starts the ride history feature from a coroutine in the injected scope. It passes the navigator,
 * the base driver component and a RideHistoryControllerApi, which is built from openApiFactory's
 * Retrofit the first time it is needed.
 */
package com.nornera.app.norbetra.driver.fragment.menu

import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.drv.features.history.HistoryRidesFeature
import com.norbetra.android.drv_open_api.apis.RideHistoryControllerApi
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Reusable
internal class OpenHistoryRidesUseCase @Inject constructor(
    private val baseDrvComponent: BaseDrvComponent,
    private val mainNavigator: MainNavigator,
    private val coroutineScope: CoroutineScope,
    openApiFactory: OpenApiFactory,
) {

    /**
     * The lazy delegate defers Retrofit.create until the first coroutine reads api, so each
     * use-case instance creates the API once, on its first invoke.
     */
    private val api: RideHistoryControllerApi by lazy {
        openApiFactory.retrofit.create(RideHistoryControllerApi::class.java)
    }

    operator fun invoke() {
        coroutineScope.launch {
            HistoryRidesFeature.start(mainNavigator, baseDrvComponent, api)
        }
    }
}
