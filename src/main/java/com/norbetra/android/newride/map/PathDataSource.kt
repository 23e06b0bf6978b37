/*
 * Loads route polylines for the current ride leg and publishes them through the paths StateFlow.
 * loadPaths checks the leg state and input settings, reads the device location, asks the ride API
 * for paths from that position, decodes the encoded polylines and replaces the flow value in one
 * assignment.
 */
package com.norbetra.android.newride.map

import com.google.maps.android.PolyUtil
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.basedrv.utils.toPosition
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.TaxiPosition
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.feature.RideFeature
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@NewRideScope
class PathDataSource @Inject constructor(
    private val rideControllerApi: RideControllerApi,
    private val apiProcessor: ApiProcessor,
    private val inputParams: RideFeature.InputParams,
    private val locationProvider: LocationProvider
) {

    private val _paths = MutableStateFlow<List<Path>>(emptyList())
    val paths: StateFlow<List<Path>> = _paths.asStateFlow()

    suspend fun loadPaths(activeLeg: Leg) {
        // A disabled leg clears earlier paths instead of leaving stale ones published.
        if (!isPathEnabled(activeLeg)) return setPaths(emptyList())
        val currentLocation = locationProvider.getCurrentLocation(fair = true)
        // With no location the call returns early, so previously published paths stay unchanged.
        currentLocation ?: return
        // A null result from apiProcessor.get falls through to an empty list, which also clears
        // the paths.
        val loadedPaths = apiProcessor.get {
            rideControllerApi.activeRidePathsV2(TaxiPosition(currentLocation.toPosition()))
        }?.let { pathResponse ->
            val localPaths = mutableListOf<Path>()
            // Each present polyline is decoded into LatLng points and absent ones are skipped,
            // giving zero to two paths with fixed ids "0" and "1".
            pathResponse.activePath?.let { encodedPath ->
                val decodedPath = PolyUtil.decode(encodedPath)
                localPaths.add(Path("0", decodedPath, PathType.ACTIVE))
            }
            pathResponse.nextPath?.let { encodedPath ->
                val decodedPath = PolyUtil.decode(encodedPath)
                localPaths.add(Path("1", decodedPath, PathType.NEXT))
            }
            localPaths
        } ?: emptyList()
        setPaths(loadedPaths)
    }

    private fun isPathEnabled(activeLeg: Leg): Boolean {
        // Any state other than NOT_STARTED always enables paths, while NOT_STARTED depends on the
        // input settings.
        if (activeLeg.state != LegState.NOT_STARTED) return true
        if (inputParams.notStartedLegSettings.pathsEnabled) return true
        return false
    }

    private fun setPaths(paths: List<Path>) {
        _paths.value = paths
    }

}
