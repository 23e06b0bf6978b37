/*
 * Binds a ready GoogleMap to a BasicMapController in both directions. The init block forwards the
 * map's camera listeners to the controller as MapState values. It also collects the controller's
 * appearance, camera, marker and moving-object flows for as long as the LivingViewOwner keeps them
 * alive. Markers are reconciled by key against the two maps held here, so each emission adds,
 * updates or removes only what changed instead of clearing the map.
 */
package com.norbetra.android.base.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.norbetra.android.base.utils.PermissionProvider
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.collectAsUi
import timber.log.Timber

/**
 * Draws a BasicMapController on a ready GoogleMap: reports camera movement to the controller and
 * applies its padding, my-location dot, camera moves, custom markers and moving objects. Created in
 * the map-ready callback, so it does nothing while the map has not arrived.
 */
class BasicMapLayer(
    private val context: Context,
    livingViewOwner: LivingViewOwner,
    private val map: GoogleMap,
    private val mapController: BasicMapController,
    private val permissionProvider: PermissionProvider,
    private val logTag: String,
) {
    /**
     * Keyed by CustomMarkerOptions.key.
     */
    private val customMarkers = mutableMapOf<String, Pair<CustomMarkerOptions, Marker>>()

    /**
     * Keyed by MovingObjectResolver.Object.id.
     */
    private val movingMarkers = mutableMapOf<String, Marker>()

    /**
     * The last requested move is replayed whenever collection restarts (the screen becomes visible
     * again); it is applied only once per layer, so returning to the screen keeps the camera where
     * the user left it.
     */
    private var appliedCameraUpdate: CameraUpdate? = null

    init {
        // initViewPort runs before any listener or collector is set up, so its setup is in place
        // before the first padding or camera move is applied.
        map.initViewPort(context)

        // reason is GoogleMap's move-reason constant, such as a gesture or an API animation,
        // passed through so collectors can tell user drags from moves made by code.
        map.setOnCameraMoveStartedListener { reason ->
            mapController.onMapStateChanged(MapState.Started(reason))
        }
        map.setOnCameraMoveListener {
            mapController.onMapStateChanged(MapState.Moving)
        }
        map.setOnCameraIdleListener {
            // Idle carries the final camera position, read from the map once it has settled.
            mapController.onMapStateChanged(MapState.Idle(map.cameraPosition))
        }

        // Only top and bottom padding come from the controller; left and right stay 0.
        mapController.mapAppearance.collectAsUi(livingViewOwner) { appearance ->
            map.setPadding(0, appearance.padding.top, 0, appearance.padding.bottom)
            setMyLocationEnabled(appearance.currentLocation)
        }
        // The check compares identity, not equality. The replayed move, being the same object, is
        // skipped when collection restarts. A new request equal in value to the old one still
        // moves the camera.
        mapController.cameraUpdates.collectAsUi(livingViewOwner) { update ->
            if (update !== appliedCameraUpdate) {
                appliedCameraUpdate = update
                moveCamera(update)
            }
        }
        mapController.markers.collectAsUi(livingViewOwner) { markers ->
            updateCustomMarkers(markers)
        }
        mapController.movingObjects.collectAsUi(livingViewOwner) { objects ->
            updateMovingObjects(objects)
        }
    }

    /**
     * The dot is shown only when requested and the fine location permission is granted.
     */
    @SuppressLint("MissingPermission")
    private fun setMyLocationEnabled(enabled: Boolean) {
        // Example: enabled true without the fine permission keeps the dot off. The check runs only
        // on appearance emissions, so a permission granted later shows the dot only after the
        // appearance changes again.
        map.isMyLocationEnabled = enabled &&
            permissionProvider.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun moveCamera(update: CameraUpdate) {
        Timber.tag(logTag).d("moveCamera: %s", update)
        when (update) {
            is CameraUpdate.LatLng -> {
                // Centres on the given position at the given zoom, animated or instant depending
                // on update.animate.
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(update.latLng, update.zoom)
                if (update.animate) map.animateCamera(cameraUpdate) else map.moveCamera(cameraUpdate)
            }
        }
    }

    private fun updateCustomMarkers(markers: Set<CustomMarkerOptions>) {
        // Starts from every known key and strikes off each key present in the new set, so what
        // remains at the end is removed. Example: known {a, b}, new {b, c} gives c added, b
        // updated only if its options changed, and a removed.
        val toRemove = customMarkers.keys.toMutableSet()
        markers.forEach { options ->
            toRemove -= options.key
            val existing = customMarkers[options.key]
            if (existing == null) {
                // The icon is anchored at its bottom centre so its tip sits on the position, and
                // it draws above moving objects. If addMarker returns null nothing is recorded, so
                // the next emission tries that key again.
                map.addMarker(
                    MarkerOptions()
                        .position(options.position)
                        .icon(options.customView.toBitmapDescriptor(context, ICON_RATIO))
                        .anchor(0.5f, 1f)
                        .zIndex(CUSTOM_MARKER_Z_INDEX)
                )?.let { marker ->
                    marker.tag = options.tagOptions
                    customMarkers[options.key] = options to marker
                }
            } else if (existing.first != options) {
                // Reached only when the options differ by equality. The same Marker is kept and
                // its position, icon and tag are rewritten, so an unchanged set emitted again
                // costs no new bitmaps.
                val marker = existing.second
                marker.position = options.position
                marker.setIcon(options.customView.toBitmapDescriptor(context, ICON_RATIO))
                marker.tag = options.tagOptions
                customMarkers[options.key] = options to marker
            }
        }
        // Removes both the marker from the map and its entry here.
        toRemove.forEach { key -> customMarkers.remove(key)?.second?.remove() }
        Timber.tag(logTag).d("custom markers: %d", customMarkers.size)
    }

    /**
     * Same reconciliation as the custom markers, keyed by object id. Existing markers are moved in
     * place rather than recreated, so they keep their identity between updates.
     */
    private fun updateMovingObjects(objects: List<MovingObjectResolver.Object>) {
        val toRemove = movingMarkers.keys.toMutableSet()
        objects.forEach { movingObject ->
            toRemove -= movingObject.id
            val marker = movingMarkers[movingObject.id]
            if (marker == null) {
                // A flat, centre-anchored icon turns with the map around its centre, and a missing
                // bearing starts it pointing at 0.
                map.addMarker(
                    MarkerOptions()
                        .position(movingObject.position)
                        .icon(context.getBitmapDescriptorFromVectorResource(movingObject.type.icon))
                        .anchor(0.5f, 0.5f)
                        .flat(true)
                        .rotation(movingObject.bearing ?: 0f)
                        .zIndex(MOVING_OBJECT_Z_INDEX)
                )?.let { movingMarkers[movingObject.id] = it }
            } else {
                marker.position = movingObject.position
                // A null bearing keeps the last rotation instead of resetting it to 0.
                movingObject.bearing?.let { marker.rotation = it }
            }
        }
        // Objects absent from the latest list lose both their map marker and their entry.
        toRemove.forEach { id -> movingMarkers.remove(id)?.remove() }
    }

    private companion object {
        const val ICON_RATIO = 1f
        /**
         * Z-indexes 10 and 20 make custom markers draw above moving objects wherever they overlap.
         */
        const val MOVING_OBJECT_Z_INDEX = 10f
        const val CUSTOM_MARKER_Z_INDEX = 20f
    }
}
