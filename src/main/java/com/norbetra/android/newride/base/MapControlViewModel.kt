/*
 * Drives the ride map's floating controls. It merges map settings from MapController with the
 * active leg's state from RideDataSource into flows the screen observes, and turns button clicks
 * into MapController calls. The centering button switches between Centered and Overview, and
 * NotCentered goes back to Centered. The compass toggle updates the map bearing first and only
 * then stores the new value in DriverSettings. Navigation reads the active leg from the ride's
 * current value at click time and launches an external intent toward its destination.
 */
package com.norbetra.android.newride.base

import android.content.Context

import androidx.lifecycle.ViewModel

import com.norbetra.android.base.map.CenteringMode
import com.norbetra.android.base.map.MapSettings
import com.norbetra.android.basedrv.utils.DriverSettings
import com.norbetra.android.core.utils.PositionForNavigation
import com.norbetra.android.core.utils.startNavigationIntent
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.Position
import com.norbetra.android.newride.R
import com.norbetra.android.newride.api.activeLeg
import com.norbetra.android.newride.main.RideDataSource
import com.norbetra.android.newride.map.MapController
import com.norbetra.android.newride.map.defaultCenteringMode

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class MapControlViewModel @Inject constructor(
    private val mapController: MapController,
    private val rideDataSource: RideDataSource,
    private val driverSettings: DriverSettings,
) : ViewModel() {

    data class FabVisibility(
        val navigation: Boolean,
        val compass: Boolean,
    )

    sealed class CenteringButtonState {

        data class Show(
            val resId: Int,
        ) : CenteringButtonState()

        object Hide : CenteringButtonState()
    }

    data class MapControlState(
        val centeringButtonState: CenteringButtonState,
        val bearingActive: Boolean,
    )

    /**
     * Emits again whenever either the map settings or the active leg's state changes; a missing
     * ride or leg gives a null state.
     */
    val mapControlState: Flow<MapControlState> = mapController.mapSettings.combine(
        rideDataSource.currentRide
            .map { it?.activeLeg?.state },
    ) { mapSettings, legState ->
        combineToMapControlState(mapSettings, legState)
    }

    /**
     * The compass flag is true when there is no ride, because a null state is not equal to
     * NOT_STARTED; navigation is enabled only while the leg is ON_THE_WAY.
     */
    val isExternalNavigationAvailable: Flow<FabVisibility> = rideDataSource.currentRide.map { ride ->
        FabVisibility(ride?.activeLeg.isExternalNavigationEnabled(), ride?.activeLeg?.state != LegState.NOT_STARTED)
    }

    fun onCenterViewPortButtonClicked() {
        val nextCenteringMode = when (mapController.mapSettings.value.centeringMode) {
            CenteringMode.Centered -> CenteringMode.Overview
            CenteringMode.NotCentered -> CenteringMode.Centered
            CenteringMode.Overview -> CenteringMode.Centered
        }
        mapController.setCenteringMode(nextCenteringMode)
    }

    fun onCompassButtonClicked() {
        val newCompassState = !(driverSettings.rideCompassActive)
        mapController.updateMapBearing(newCompassState)
        // Turning the compass on or off also forces the map back to Centered, whatever mode it was
        // in before.
        mapController.setCenteringMode(CenteringMode.Centered)
        driverSettings.rideCompassActive = newCompassState
    }

    fun setMapPadding(top: Int? = null, bottom: Int? = null) {
        mapController.updateMapPadding(top, bottom)
    }

    fun onNavigationClicked(context: Context) {
        // Does nothing when there is no current ride or no active leg.
        getActiveLeg()?.let { leg ->
            startNavigationIntent(leg.destination.toNavigation(), context)
        }
    }

    private fun getActiveLeg(): Leg? {
        return rideDataSource.currentRide.value?.activeLeg
    }

    private fun Leg?.isExternalNavigationEnabled(): Boolean {
        if (this != null) {
            return this.state == LegState.ON_THE_WAY
        }
        return false
    }

    private fun combineToMapControlState(
        mapSettings: MapSettings,
        legState: LegState?,
    ): MapControlState {
        return MapControlState(
            centeringButtonState = toCenteringButtonState(mapSettings.centeringMode, legState),
            bearingActive = mapSettings.isBearingOn,
        )
    }

    private fun toCenteringButtonState(
        centeringMode: CenteringMode,
        legState: LegState?,
    ): CenteringButtonState {
        val defaultCenteringMode = legState?.defaultCenteringMode()
        // The button hides only when the leg's default mode is Overview and the map is already
        // Centered. With a null leg state the default is null, so the button is always shown.
        return if (defaultCenteringMode == CenteringMode.Overview &&
            centeringMode == CenteringMode.Centered
        ) {
            CenteringButtonState.Hide
        } else {
            // The icon shows where a click leads: from Centered it offers the route overview, and
            // from NotCentered or Overview it offers the current address.
            CenteringButtonState.Show(
                when (centeringMode) {
                    CenteringMode.NotCentered -> R.drawable.current_address
                    CenteringMode.Centered -> R.drawable.ic_route_overview
                    CenteringMode.Overview -> R.drawable.current_address
                },
            )
        }
    }
}

/**
 * A missing place name is passed on as an empty string.
 */
private fun Position.toNavigation(): PositionForNavigation = PositionForNavigation(
    lat,
    lon,
    placeName.orEmpty(),
)
