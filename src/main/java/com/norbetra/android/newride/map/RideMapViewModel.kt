/*
 * Drives the ride map from three streams. Filtered device locations, the current ride and the map
 * settings become a viewport mode. The ride and the orderer's position become the list of place
 * markers, and paths are forwarded unchanged. All three collectors start when the ViewModel is
 * built, run in viewModelScope so they stop when it is cleared, and push their results into
 * MapController. Each combine waits until every input has emitted once, then recomputes whenever
 * any input changes.
 */
package com.norbetra.android.newride.map

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.map.CenteringMode
import com.norbetra.android.base.map.MapPosition
import com.norbetra.android.base.map.ViewPortMode
import com.norbetra.android.basedrv.utils.LocationFilterService
import com.norbetra.android.basedrv.utils.toLatLng
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.PassengerPickup
import com.norbetra.android.drv_open_api.models.Ride
import com.norbetra.android.newride.api.activeLeg
import com.norbetra.android.newride.api.isFinished
import com.norbetra.android.newride.main.RideDataSource
import com.norbetra.android.newride.taxi.OrdererPositionDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RideMapViewModel @Inject constructor(
    private val rideDataSource: RideDataSource,
    locationProvider: LocationProvider,
    private val locationFilterService: LocationFilterService,
    private val mapController: MapController,
    private val pathDataSource: PathDataSource,
    private val ordererPositionDataSource: OrdererPositionDataSource,
) : ViewModel() {

    /**
     * Invalid fixes are mapped to null and dropped by filterNotNull. The last known location is
     * emitted first so a viewport can be computed before a fresh fix arrives; a null last location
     * is dropped the same way.
     */
    private val locationUpdates = locationProvider.locationUpdatesFlow(locationRequest)
        .map { if (locationFilterService.isLocationValid(it)) it else null }
        .onStart { emit(locationProvider.getLastLocation()) }
        .filterNotNull()

    init {
        viewModelScope.launch {
            // Nothing reaches the map controller until a location, a non-null ride and a settings
            // value have each been emitted.
            combine(
                locationUpdates,
                rideDataSource.currentRide.filterNotNull(),
                mapController.mapSettings
            ) { location, ride, settings ->
                combineToViewportMode(location, ride, settings.centeringMode)
            }.collect {
                mapController.setViewPortMode(it)
            }
        }
        viewModelScope.launch {
            combine(
                rideDataSource.currentRide.filterNotNull(),
                ordererPositionDataSource.ordererPosition
            ) { ride, ordererPosition ->
                combineToPlaces(ride, ordererPosition)
            }.collect {
                mapController.setPlaces(it)
            }
        }
        viewModelScope.launch {
            pathDataSource.paths.collect {
                mapController.setPaths(it)
            }
        }
    }

    /**
     * Has no body; the collectors are started by the init block during construction.
     */
    fun init() {}

    // region Add location to the viewport
    private fun combineToViewportMode(location: Location, activeRide: Ride, centeringMode: CenteringMode): ViewPortMode {
        val activeLeg = activeRide.activeLeg
        // Despite its name, true here selects the overview layout, not navigation.
        val centerOnCurrentLocation = shouldShowOverview(activeLeg, centeringMode)
        val mapPosition = with(location) { MapPosition(LatLng(latitude, longitude), bearing) }
        return when {
            centerOnCurrentLocation -> {
                ViewPortMode.Overview(
                    mapPosition,
                    LatLngBounds.builder().apply {
                        include(mapPosition.latLng)
                        // Bounds always contain the current position. If the active leg has not
                        // started, they add only that leg's destination; otherwise they add every
                        // leg's destination, including finished ones. For example, with three legs
                        // and the active one NOT_STARTED, the bounds span the position and one
                        // destination.
                        when {
                            activeLeg != null && activeLeg.state == LegState.NOT_STARTED -> include(activeLeg.destination.toLatLng())
                            else -> activeRide.legs.forEach { include(it.destination.toLatLng()) }
                        }
                    }.build()
                )
            }

            else -> ViewPortMode.Navigation(mapPosition)
        }
    }

    /**
     * Overview wins if either the user's setting or the active leg's state default asks for it.
     * When there is no active leg, only the setting decides.
     */
    private fun shouldShowOverview(leg: Leg?, centeringMode: CenteringMode): Boolean =
        centeringMode == CenteringMode.Overview || (leg?.state?.defaultCenteringMode() == CenteringMode.Overview)
    // endregion

    // region Ride places to map places
    private fun combineToPlaces(ride: Ride, ordererPosition: LatLng?): List<Place> {
        val activeLeg = ride.activeLeg
        val places = mutableListOf<Place>()
        val usedGroupLabels = mutableSetOf<String>()

        // Only the first unfinished leg of each group label is kept, because the set is filled as
        // the filter runs through the list in order. For example, unfinished legs A(g1), B(g1) and
        // C(no label) yield markers for A and C.
        places += ride.legs
            .filterNot { it.isFinished }
            .filterNot { // if leg belongs to group and group is displayed already, then do not show it
                val exists = it.groupLabel != null && usedGroupLabels.contains(it.groupLabel)
                it.groupLabel?.let { groupLabel -> usedGroupLabels.add(groupLabel) }
                exists
            }
            .map { toPlace(it, activeLeg?.id == it.id) }

        // The orderer marker appears only while a passenger is being picked up and a position is
        // known.
        if (activeLeg is PassengerPickup && ordererPosition != null) {
            places += Place(
                id = "orderer",
                latLng = ordererPosition,
                type = PlaceType.ORDERER
            )
        }

        return places
    }

    private fun toPlace(leg: Leg, selected: Boolean): Place {
        // The group label takes precedence over the leg's own label, so a group's single marker
        // shows the group label.
        return Place(leg.id, leg.groupLabel ?: leg.label, LatLng(leg.destination.lat, leg.destination.lon), selected, PlaceType.STOP)
    }
    // endregion

}
