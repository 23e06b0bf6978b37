/*
 * Keeps nearby taxis on the map current while a view is visible. It polls the last known location,
 * asks the server for taxis within the configured radius, drops the driver's own taxi and passes
 * the rest to a MovingObjectResolver bound to the map controller. The resolver is built once per
 * instance, so each update from this use case reaches the same one.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import android.location.Location
import com.nornera.app.norbetra.common.util.toLatLng
import com.nornera.app.norbetra.driver.model.Driver
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.map.BasicMapController
import com.norbetra.android.base.map.MovingObjectResolver
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.safeAwait
import com.norbetra.api.client.NorbetraApi
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SearchTaxisAroundUseCase @Inject constructor(
    private val norbetraApi: NorbetraApi,
    private val locationProvider: LocationProvider,
    private val apiProcessor: ApiProcessor,
    mapController: BasicMapController,
    private val featureFlagHelper: FeatureFlagHelper,
    private val driver: Driver,
) {
    private val resolver = MovingObjectResolver(mapController)

    fun startUpdatingTaxis(livingViewOwner: LivingViewOwner) {
        // Settings are read once before the loop starts, so each iteration reuses the same radius
        // and refresh interval.
        val showOtherTaxisSettings = featureFlagHelper.showOtherTaxisSettings

        livingViewOwner.launchWhenVisible {
            while (isActive) {
                val location: Location? = locationProvider.getLastLocation()

                // With no last location the search is skipped, but the loop still waits the full
                // interval before trying again.
                if (location != null) {
                    val taxiSearchInfo = norbetraApi.searchByTaxi(
                        location.latitude,
                        location.longitude,
                        showOtherTaxisSettings.distanceToOtherTaxisInMeters
                    ).safeAwait(apiProcessor, true)

                    // A null result from safeAwait skips the resolver update for this round.
                    if (taxiSearchInfo != null) {
                        // Removes any entry whose id matches the driver's own taxi.
                        val otherTaxis = taxiSearchInfo.taxis.filter { it.id != driver.taxiId }

                        val objects = otherTaxis.map {
                            MovingObjectResolver.Object(
                                it.id,
                                it.position.toLatLng(),
                                it.position.bearing?.toFloat(),
                                MovingObjectResolver.DEFAULT_CAR
                            )
                        }
                        resolver.update(Instant.now(), objects)
                    }
                }
                // Int times Long yields a Long, so the millisecond value cannot overflow Int; the
                // default of 60 seconds gives a 60000 ms wait.
                delay(showOtherTaxisSettings.refreshTimeInSeconds * 1000L)
            }
        }
    }
}
