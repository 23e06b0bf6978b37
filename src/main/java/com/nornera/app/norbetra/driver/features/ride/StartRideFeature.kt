/*
 * Starts the ride flow for one ride id and forwards every event it emits to the event processor.
 * Each call builds a fresh ride-scoped component from the base component and assembles the input
 * parameters from feature flags, driver state, config, next-ride data and the driver profile. The
 * call suspends for the whole ride, handling events one at a time in emission order. The
 * instance's UUID tags both the start and the clear, and clearing sits in finally so it runs on
 * completion, exception or cancellation.
 */
package com.nornera.app.norbetra.driver.features.ride

import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideState
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideStateDataHolder
import com.nornera.app.norbetra.driver.model.DrvConfigClient
import com.nornera.app.norbetra.driver.notifications.DriverNotificator
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper
import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.base.repository.DriverProfileRepository
import com.norbetra.android.drv.features.tom.TomConfig
import com.norbetra.android.drv.ride_base.DaggerBaseRideComponent
import com.norbetra.android.newride.feature.RideFeature

import java.util.UUID

import javax.inject.Inject
import javax.inject.Provider

class StartRideFeature @Inject constructor(
    private val navigator: MainNavigator,
    private val component: BaseDrvComponent,
    private val driverNotificator: DriverNotificator,
    private val featureFlagHelper: FeatureFlagHelper,
    private val inputEvents: RideInputEvents,
    private val configClient: DrvConfigClient,
    private val tomConfig: Provider<TomConfig>,
    private val nextRideDataHolder: NextRideStateDataHolder,
    private val processor: ProcessRideEventsUseCase,
    private val driverStateRepository: DriverStateRepository,
    private val moveAppToForeground: MoveAppToForegroundUseCase,
    private val driverProfileRepository: DriverProfileRepository,
) {
    /**
     * Generated once per instance, so every invocation of the same instance passes the same id to
     * start and to clear.
     */
    private val uuid: UUID = UUID.randomUUID()

    /**
     * Returns only after the event flow completes; if processing an event throws, collection stops
     * and the exception propagates after cleanup.
     */
    suspend operator fun invoke(rideId: String) {
        try {
            val rideComponent = DaggerBaseRideComponent.factory().create(component)
            // Inputs are read once here. The overview is null unless the holder currently holds
            // NextRideState.Data, a missing privacy policy URL becomes an empty string, and
            // TomConfig is fetched through the lambda only when it is called.
            RideFeature.start(
                mainNavigator = navigator,
                baseRideComponent = rideComponent,
                newRideNotificator = driverNotificator,
                notificationUseCase = driverNotificator,
                moveAppToForeground = moveAppToForeground,
                inputEvents = inputEvents,
                inputParams = RideFeature.InputParams(
                    rideId,
                    featureFlagHelper.distanceForArriving,
                    driverStateRepository.state.helpLinePhoneNumber,
                    featureFlagHelper.notStartedLegSettings,
                    featureFlagHelper.pickupListLatestFirst,
                    (nextRideDataHolder.value as? NextRideState.Data)?.overview,
                    handoverConfig = RideFeature.HandoverConfig(
                        configClient.privacyPolicyUrlDriver ?: ""
                    ) { tomConfig.get() },
                    endOfRideConfig = RideFeature.EndOfRideConfig(driverProfileRepository.profile.company),
                ),
                uuid = uuid,
            )
                .collect { processor(it) }
        } finally {
            // Runs even when start or the processor fails, so state registered under this UUID is
            // released.
            RideFeature.clear(uuid)
        }
    }
}
