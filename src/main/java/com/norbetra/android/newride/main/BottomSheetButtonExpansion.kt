/*
 * Publishes an expanded flag for the ride's bottom sheet. combine recomputes it whenever a
 * non-null ride or a new location fix arrives. The flag is held in an eagerly started StateFlow
 * that reads false until both sources have emitted.
 */
package com.norbetra.android.newride.main

import com.google.maps.android.SphericalUtil
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.map.toLatLng
import com.norbetra.android.basedrv.utils.toLatLng
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.newride.api.activeLeg
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.feature.RideFeature
import com.norbetra.android.newride.map.locationRequest

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

@NewRideScope
class BottomSheetButtonExpansion @Inject constructor(
    rideDataSource: RideDataSource,
    locationProvider: LocationProvider,
    inputParams: RideFeature.InputParams,
    scope: CoroutineScope
) {

    // Leg whose destination the driver has already come close to; it stays expanded afterwards
    private var lastArrivingLegId: String? = null

    val isExpanded: StateFlow<Boolean> = combine(
        rideDataSource.currentRide.filterNotNull(),
        locationProvider.locationUpdatesFlow(request = locationRequest),
    ) { ride, location ->
        val activeLeg = ride.activeLeg
        // With no active leg the flag is false. Otherwise the checks stop at the first true one,
        // so distance is measured only for a leg not yet recorded and in neither listed state. For
        // example, with a 100 m threshold a fix 80 m away gives true and records the leg, and a
        // later fix 150 m away stays true.
        activeLeg != null &&
                (
                        activeLeg.state.oneOf(LegState.NOT_STARTED, LegState.AT_DESTINATION)
                                || lastArrivingLegId == activeLeg.id
                                || (SphericalUtil.computeDistanceBetween(
                            activeLeg.destination.toLatLng(),
                            location.toLatLng()
                        ) < inputParams.distanceInMetersForArriving).also {
                            if (it) {
                                lastArrivingLegId = activeLeg.id
                            }
                        }
                )
    }.stateIn(scope, SharingStarted.Eagerly, false)

}
