/*
 * Keeps the ride map's display state and derives camera and marker instructions from it. Bearing,
 * centering and padding live in one settings flow, and each change replaces the whole value by
 * copy. The viewport mode lives in a second flow, and both derived flows combine the two, so any
 * setter makes them emit again. The viewport mode starts as null, so camera actions and marker
 * state stay null until setViewPortMode is first called. Paths and places are separate state flows
 * that their setters overwrite whole.
 */
package com.norbetra.android.newride.map

import com.norbetra.android.base.map.CenteringMode
import com.norbetra.android.base.map.MapPadding
import com.norbetra.android.base.map.MapPosition
import com.norbetra.android.base.map.MapSettings
import com.norbetra.android.base.map.ViewPortMode
import com.norbetra.android.basedrv.utils.DriverSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class MapController(driverSettings: DriverSettings) {

    private val _mapSettings = MutableStateFlow(
        MapSettings(
            isBearingOn = driverSettings.rideCompassActive,
            centeringMode = CenteringMode.Centered,
            mapPadding = MapPadding()
        )
    )
    val mapSettings = _mapSettings.asStateFlow()

    private val viewPortMode = MutableStateFlow<ViewPortMode?>(null)
    internal val viewPortAction = combine(
        mapSettings,
        viewPortMode,
        ::combineToViewPortAction
    )
    internal val navigationMarkerState = combine(
        mapSettings,
        viewPortMode,
        transform = ::combineToNavigationMarkerState
    )
    internal val mapPadding = mapSettings.map { it.mapPadding }

    internal val paths = MutableStateFlow(emptyList<Path>())
    internal val places = MutableStateFlow(emptyList<Place>())

    fun setCenteringMode(centeringMode: CenteringMode) {
        _mapSettings.value = _mapSettings.value.copy(centeringMode = centeringMode)
    }

    fun setViewPortMode(viewPortMode: ViewPortMode) {
        this.viewPortMode.value = viewPortMode
    }

    fun setPlaces(places: List<Place>) {
        this.places.value = places
    }

    fun setPaths(paths: List<Path>) {
        this.paths.value = paths
    }

    fun updateMapBearing(bearingEnabled: Boolean) {
        _mapSettings.value = _mapSettings.value.copy(isBearingOn = bearingEnabled)
    }

    /**
     * A null argument keeps that side's current value, so updateMapPadding(bottom = 120) changes
     * only the bottom. The new padding is built from top and bottom only.
     */
    fun updateMapPadding(top: Int? = null, bottom: Int? = null) {
        val mapPadding = MapPadding(
            top = top ?: mapSettings.value.mapPadding.top,
            bottom = bottom ?: mapSettings.value.mapPadding.bottom,
        )
        _mapSettings.value = mapSettings.value.copy(mapPadding = mapPadding)
    }

    private fun combineToViewPortAction(
        mapSettings: MapSettings,
        viewPortMode: ViewPortMode?,
    ): ViewPortAction? {
        // With NotCentered no camera action is produced, whatever the viewport mode is.
        if (mapSettings.centeringMode == CenteringMode.NotCentered) {
            return null
        }
        return when (viewPortMode) {
            is ViewPortMode.Navigation -> {
                val mapPosition = viewPortMode.mapPosition
                // With bearing off the camera stays at bearing 0. For example, a position heading
                // 90 becomes a camera at the same latLng with bearing 0.
                val bearing = if (mapSettings.isBearingOn) mapPosition.bearing else 0F
                ViewPortAction.Navigation(mapPosition = MapPosition(mapPosition.latLng, bearing))
            }

            is ViewPortMode.Overview -> {
                ViewPortAction.Overview(bounds = viewPortMode.bounds)
            }

            null -> null
        }
    }

    private fun combineToNavigationMarkerState(
        mapSettings: MapSettings,
        viewPortMode: ViewPortMode?
    ): NavigationMarkerState? =
        when (viewPortMode) {
            is ViewPortMode.Navigation -> {
                val mapPosition = viewPortMode.mapPosition
                if (mapSettings.centeringMode == CenteringMode.Centered) {
                    // This is the inverse of the camera rule. When the camera already turns with
                    // the heading, the marker gets bearing 0; when the camera stays at 0, the
                    // marker carries the heading itself.
                    val bearing = if (mapSettings.isBearingOn) 0F else mapPosition.bearing
                    NavigationMarkerState(
                        mapPosition = MapPosition(mapPosition.latLng, bearing),
                        ignoreMapBearing = true
                    )
                } else {
                    // When not centered, the marker keeps its raw position and heading, with
                    // ignoreMapBearing set to false.
                    NavigationMarkerState(mapPosition, false)
                }
            }

            is ViewPortMode.Overview -> NavigationMarkerState(
                mapPosition = viewPortMode.mapPosition,
                ignoreMapBearing = true
            )

            null -> null
        }
}
