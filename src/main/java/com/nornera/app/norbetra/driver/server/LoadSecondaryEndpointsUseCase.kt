/*
 * Starts a batch of secondary data loads for the driver from one call, without waiting for any of
 * them. Suspend loaders each run in their own coroutine in the injected scope, so they proceed
 * independently and have no guaranteed completion order. Stats reload and the peak-hours refresh
 * are plain calls made on the caller's thread during invoke.
 */
package com.nornera.app.norbetra.driver.server

import com.nornera.app.norbetra.driver.features.cod_availibility.SetCollectOnDeliveryAvailabilityUseCase
import com.nornera.app.norbetra.driver.fragment.menu.stats.StatsRepository
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.DesiredDestinationRepository
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.drv.base.repository.AppConfigurationRepository
import com.norbetra.android.drv.base.repository.DriverProfileRepository
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@DriverScope
class LoadSecondaryEndpointsUseCase @Inject constructor(
        private val scope: CoroutineScope,
        private val codAvailabilityUseCase: SetCollectOnDeliveryAvailabilityUseCase,
        private val desiredDestinationRepository: DesiredDestinationRepository,
        private val appConfigurationRepository: AppConfigurationRepository,
        private val statsRepository: StatsRepository,
        private val voiceNoteSettingUseCase: VoiceNoteSettingUseCase,
        private val peakHoursInfoUseCase: PeakHoursInfoUseCase,
        private val profileRepository: DriverProfileRepository
) {

    /**
     * Returns as soon as the coroutines are launched, so callers get no signal when the data has
     * arrived.
     */
    operator fun invoke() {
        // Check whether collect on delivery is available
        scope.launch { codAvailabilityUseCase.checkAvailability() }
        // Called synchronously between the launches, so it does not wait for the
        // collect-on-delivery check to finish.
        statsRepository.reloadData()
        // Load desired destination data
        scope.launch { desiredDestinationRepository.loadData() }

        // App configuration
        scope.launch { appConfigurationRepository.load() }
        scope.launch { voiceNoteSettingUseCase.invoke() }
        // The driver group is read once, at invoke time, and a later profile change does not
        // trigger another refresh from here.
        peakHoursInfoUseCase.refresh(profileRepository.profile.basicInfo.group)
    }

}
