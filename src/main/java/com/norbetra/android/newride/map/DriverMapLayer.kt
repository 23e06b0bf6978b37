/*
 * Draws a driver's ride on a Google map: it configures the map's UI, places the first camera from
 * the last known location, and once the map has loaded subscribes to MapController flows for the
 * navigation arrow, camera actions, route paths, place markers and padding. Places and paths are
 * reconciled by id against the markers and polylines maps: known ids are updated in place, new ids
 * are added and ids no longer emitted are removed. A camera move started by a user gesture
 * switches the controller's centering mode to NotCentered.
 */
package com.norbetra.android.newride.map

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.map.CENTER_OF_CZ
import com.norbetra.android.base.map.CenteringMode
import com.norbetra.android.base.map.MapPosition
import com.norbetra.android.base.map.getBitmapDescriptorFromVectorResource
import com.norbetra.android.base.map.setOptionalNightStyle
import com.norbetra.android.base.map.toLatLng
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.newride.R
import kotlinx.coroutines.Job

class DriverMapLayer(
    private val context: Context,
    internal val map: GoogleMap,
    private val livingViewOwner: LivingViewOwner,
    private val mapController: MapController,
    private val locationProvider: LocationProvider,
) {

    /**
     * One marker per place id; this map holds the only references used to remove markers later.
     */
    private val markers: MutableMap<String, Marker> = mutableMapOf()
    private val polylines: MutableMap<String, Polyline> = mutableMapOf()
    /**
     * Created on the first navigation state, then only moved and rotated; nothing here removes it.
     */
    private var navigationMarker: Marker? = null

    /**
     * The pending arrow animation, cancelled before each new state so two animations never drive
     * the marker at once.
     */
    private var navigationUpdateJob: Job? = null

    init {
        initViewPort()

        // All flow collection starts only after the map reports loaded, and each collector is tied
        // to livingViewOwner.
        map.setOnMapLoadedCallback {
            mapController.navigationMarkerState.collectAsUi(livingViewOwner) {
                // A null state is skipped, so the arrow stays where it was.
                if (it != null) {
                    updateNavigationMarker(it)
                }
            }
            mapController.viewPortAction.collectAsUi(livingViewOwner) {
                when (it) {
                    is ViewPortAction.Navigation -> moveViewport(it.mapPosition)
                    is ViewPortAction.Overview -> zoomToBounds(it.bounds)
                    // A null action leaves the camera where it is.
                    null -> Unit
                }
            }
            mapController.paths.collectAsUi(livingViewOwner) { paths ->
                updatePaths(paths)
            }
            mapController.places.collectAsUi(livingViewOwner) { places ->
                updateMarkers(places)
            }
            // Only top and bottom padding are applied; left and right are always 0.
            mapController.mapPadding.collectAsUi(livingViewOwner) { padding ->
                map.setPadding(0, padding.top, 0, padding.bottom)
            }
        }

        // Runs independently of the load callback: a known last location opens at street zoom 16,
        // otherwise CENTER_OF_CZ at zoom 6.
        livingViewOwner.launchWhenCreated {
            val initialLatLng = locationProvider.getLastLocation()?.toLatLng()
            if (initialLatLng != null) {
                setInitialPosition(initialLatLng, 16f)
            } else {
                setInitialPosition(CENTER_OF_CZ, 6f)
            }
        }

        // Only gesture-started moves count, so camera moves made by animateCamera in this class do
        // not turn centering off.
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                mapController.setCenteringMode(CenteringMode.NotCentered)
            }
        }
    }

    /**
     * Only the load callback is cleared here; the collectors end with livingViewOwner, and the
     * camera listener stays set.
     */
    fun onDestroyView() {
        map.setOnMapLoadedCallback(null)
    }

    private fun setInitialPosition(initialLatLng: LatLng, initialZoom: Float) {
        val position = CameraPosition.Builder()
            .target(initialLatLng)
            .zoom(initialZoom)
            .build()
        map.moveCamera(CameraUpdateFactory.newCameraPosition(position))
    }

    private fun initViewPort() {
        map.uiSettings.apply {
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
            isRotateGesturesEnabled = false
            isZoomControlsEnabled = false
            isMapToolbarEnabled = false
        }
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.isBuildingsEnabled = false
        map.isMyLocationEnabled = false

        map.setOptionalNightStyle(context)
    }

    /**
     * Follow mode uses a fixed zoom of 16 and no tilt, turning the map to the position's bearing.
     */
    private fun moveViewport(mapPosition: MapPosition) {
        val position = CameraPosition.Builder()
            .target(mapPosition.latLng)
            .zoom(16f)
            .bearing(mapPosition.bearing)
            .tilt(0f)
            .build()
        map.animateCamera(CameraUpdateFactory.newCameraPosition(position))
    }

    /**
     * The bounds get 80 dp of padding on every side, converted to pixels for this screen.
     */
    private fun zoomToBounds(bounds: LatLngBounds) {
        try {
            val cameraUpdate =
                CameraUpdateFactory.newLatLngBounds(bounds, 80.dpToPx(context))
            map.animateCamera(cameraUpdate)
        } catch (e: Throwable) {
            // Failures while zooming to the bounds are ignored.
        }
    }

    /**
     * The logic of update is quite simple - put all markers in-to one set and remove or update all of them.
     */
    private fun updateMarkers(places: List<Place>) {
        // Markers not present in places will be removed
        val toRemove = markers.keys.toMutableSet()

        // Update
        places.forEach { place ->
            addOrUpdateMarker(markers[place.id], place)
            // Example: markers holds {a, b} and places are [b, c]; b is updated, c is added, and
            // only a is left in toRemove.
            toRemove -= place.id
        }

        // Remove old items from actual map items
        for (item in toRemove) {
            // Removed from both the id map and the map view, so the id can be added fresh later.
            markers.remove(item)?.remove()
        }
    }

    private fun addOrUpdateMarker(marker: Marker?, place: Place) {
        // A STOP icon is built from its title, or an empty title when it is null, colored
        // brand_blue when active and inverted_accent otherwise; TAXI and ORDERER use fixed vector
        // pins.
        val (icon, zIndex) = when (place.type) {
            PlaceType.STOP -> {
                val (color, index) = if (place.active == true) {
                    R.color.brand_blue to zIndexStopActive
                } else {
                    R.color.inverted_accent to zIndexStopNext
                }
                createPlaceMarkerIcon(context, place.title ?: "", color) to index
            }

            PlaceType.TAXI ->
                context.getBitmapDescriptorFromVectorResource(
                    R.drawable.ic_square_full_pin
                ) to zIndexTaxi

            PlaceType.ORDERER ->
                context.getBitmapDescriptorFromVectorResource(
                    R.drawable.ic_passenger_map_pin
                ) to zIndexOrderer
        }

        // zIndex and the bottom-center anchor are set only at creation; an update changes just the
        // icon and position.
        if (marker == null) {
            val markerOptions = MarkerOptions()
                .position(place.latLng)
                .icon(icon)
                .zIndex(zIndex)
                .anchor(0.5F, 1.0F)
            // If addMarker returns null nothing is stored, so the next emission tries to add this
            // place again.
            map.addMarker(markerOptions)?.let { markers[place.id] = it }
        } else {
            marker.setIcon(icon)
            marker.position = place.latLng
        }
    }

    /**
     * The logic of update is quite simple - put all polylines in-to one set and remove or update all of them.
     */
    private fun updatePaths(paths: List<Path>) {
        // Polylines not present in paths will be removed
        val toRemove = polylines.keys.toMutableSet()

        // Update
        paths.forEach { path ->
            addOrUpdatePolyline(polylines[path.id], path)
            toRemove -= path.id
        }

        // Remove old items from actual map items
        for (item in toRemove) {
            polylines.remove(item)?.remove()
        }
    }

    private fun addOrUpdatePolyline(polyline: Polyline?, path: Path) {
        // Color and zIndex come from path.type only at creation; later emissions replace only the
        // points.
        if (polyline == null) {
            val (color, zIndex) = when (path.type) {
                PathType.ACTIVE ->
                    ContextCompat.getColor(context, R.color.brand_blue) to zIndexPathActive
                PathType.NEXT ->
                    ContextCompat.getColor(context, R.color.future_path) to zIndexPathNext
            }
            val polylineOptions = PolylineOptions()
                .color(color)
                .zIndex(zIndex)
                .addAll(path.points)
            map.addPolyline(polylineOptions).also { polylines[path.id] = it }
        } else {
            polyline.points = path.points
        }
    }

    private fun updateNavigationMarker(navigationMarkerState: NavigationMarkerState) {
        navigationUpdateJob?.cancel()
        val mapPosition = navigationMarkerState.mapPosition
        // Without ignoreMapBearing the arrow is rotated relative to the camera: heading 90 with
        // the camera at bearing 30 gives a rotation of 60.
        val bearing = if (navigationMarkerState.ignoreMapBearing) {
            mapPosition.bearing
        } else {
            mapPosition.bearing - map.cameraPosition.bearing
        }
        if (navigationMarker == null) {
            val markerOptions = MarkerOptions()
                .position(mapPosition.latLng)
                .icon(context.getBitmapDescriptorFromVectorResource(R.drawable.ic_navigation))
                .zIndex(40f)
                .anchor(0.5f, 0.5f)
                .rotation(bearing)
            // If addMarker returns null the field stays null and the next state tries to create
            // the marker again.
            navigationMarker = map.addMarker(markerOptions)
        } else {
            // The update runs only while the view is visible, and its own coroutine scope is
            // handed to animatedUpdate.
            navigationUpdateJob = livingViewOwner.launchWhenVisible {
                navigationMarker?.animatedUpdate(mapPosition.latLng, bearing, this)
            }
        }
    }

    /**
     * Drawing order from top: orderer 26, active stop 25, next stop 24, taxi 23, active path 22,
     * next path 21; the navigation arrow at 40 sits above all of them.
     */
    private companion object {
        const val zIndexOrderer = 26F
        const val zIndexStopActive = 25F
        const val zIndexStopNext = 24F
        const val zIndexTaxi = 23F
        const val zIndexPathActive = 22F
        const val zIndexPathNext = 21F
    }
}
