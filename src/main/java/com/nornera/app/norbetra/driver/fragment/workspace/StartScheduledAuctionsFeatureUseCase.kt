/*
 * Starts the scheduled auctions feature by handing ScheduledAuctionsFeature.start the injected
 * navigator and driver component together with the caller's input parameters; as a suspend
 * operator it is invoked like a function from a coroutine.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.scheduled_auctions.ScheduledAuctionsFeature
import dagger.Reusable
import javax.inject.Inject

@Reusable
class StartScheduledAuctionsFeatureUseCase @Inject constructor(
    private val component: BaseDrvComponent,
    private val navigator: MainNavigator,
) {
    suspend operator fun invoke(inputParams: ScheduledAuctionsFeature.InputParams) {
        ScheduledAuctionsFeature.start(navigator, component, inputParams)
    }
}
