// Stand-in for Google Play services' FusedLocationProviderClient (what
// LocationServices.getFusedLocationProviderClient gives on a device): answers from the device's fused
// location (HostFused), i.e. the GPS fix the run gives through HostLocation.fix.
package standin.host

import android.app.PendingIntent
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.DeviceOrientationListener
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/**
 * Implements FusedLocationProviderClient over HostFused with tasks that are already complete.
 * Requests register their listener, callback or PendingIntent with no owning client. Fixes are
 * delivered on the given executor or looper. A missing location permission comes back as a failed
 * task.
 */
class HostFusedLocationProviderClient : FusedLocationProviderClient {

    override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> =
        ApiKey.getSharedApiKey(LocationServices.API, Api.ApiOptions.NO_OPTIONS, null)

    @Suppress("UNCHECKED_CAST")
    override fun getLastLocation(): Task<Location> = HostFused.lastLocationTask() as Task<Location>

    /**
     * Only maxUpdateAgeMillis is applied here. Play services also honours the request's other
     * fields, such as granularity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getLastLocation(request: LastLocationRequest): Task<Location> {
        val task = HostFused.lastLocationTask()
        return task.continueWith { t ->
            t.result?.takeIf { ageOk(it, request.maxUpdateAgeMillis) }
        } as Task<Location>
    }

    private fun ageOk(location: Location, maxAgeMillis: Long): Boolean =
        (android.os.SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1_000_000 <= maxAgeMillis

    @Suppress("UNCHECKED_CAST")
    override fun getCurrentLocation(priority: Int, token: CancellationToken?): Task<Location> =
        getCurrentLocation(CurrentLocationRequest.Builder().setPriority(priority).build(), token)

    /**
     * The request's priority is dropped here, so even a passive request waits for a new fix. Play
     * services lets priority decide how the fix is obtained.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCurrentLocation(request: CurrentLocationRequest, token: CancellationToken?): Task<Location> =
        HostFused.currentLocation(request.maxUpdateAgeMillis, request.durationMillis, token) as Task<Location>

    /**
     * Location availability, mock mode and device orientation give failed tasks here. Play
     * services supports all three.
     */
    override fun getLocationAvailability(): Task<LocationAvailability> =
        Tasks.forException(UnsupportedOperationException("location availability is not stood in"))

    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, listener: LocationListener): Task<Void> =
        register(listener, request) { location -> executor.execute { listener.onLocationChanged(location) } }

    override fun requestLocationUpdates(request: LocationRequest, listener: LocationListener, looper: Looper?): Task<Void> =
        register(listener, request) { location -> HostFused.post(looper) { listener.onLocationChanged(location) } }

    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> =
        register(callback, request) { location ->
            HostFused.post(looper) { callback.onLocationResult(LocationResult.create(listOf(location))) }
        }

    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, callback: LocationCallback): Task<Void> =
        register(callback, request) { location ->
            executor.execute { callback.onLocationResult(LocationResult.create(listOf(location))) }
        }

    override fun requestLocationUpdates(request: LocationRequest, pendingIntent: PendingIntent): Task<Void> =
        register(pendingIntent, request) { location -> HostFused.send(pendingIntent, location) }

    private fun register(key: Any, request: LocationRequest, deliver: (Location) -> Unit): Task<Void> =
        try {
            HostFused.register(key, null, request, deliver)
            Tasks.forResult(null)
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }

    override fun removeLocationUpdates(listener: LocationListener): Task<Void> = remove(listener)

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> = remove(callback)

    override fun removeLocationUpdates(pendingIntent: PendingIntent): Task<Void> = remove(pendingIntent)

    private fun remove(key: Any): Task<Void> {
        HostFused.remove(key)
        return Tasks.forResult(null)
    }

    override fun flushLocations(): Task<Void> = Tasks.forResult(null)

    override fun setMockMode(isMockMode: Boolean): Task<Void> =
        Tasks.forException(UnsupportedOperationException("mock mode is not stood in; use HostLocation.fix"))

    override fun setMockLocation(location: Location): Task<Void> =
        Tasks.forException(UnsupportedOperationException("mock mode is not stood in; use HostLocation.fix"))

    override fun requestDeviceOrientationUpdates(
        request: DeviceOrientationRequest, executor: Executor, listener: DeviceOrientationListener,
    ): Task<Void> = Tasks.forException(UnsupportedOperationException("device orientation is not stood in"))

    override fun requestDeviceOrientationUpdates(
        request: DeviceOrientationRequest, listener: DeviceOrientationListener, looper: Looper?,
    ): Task<Void> = Tasks.forException(UnsupportedOperationException("device orientation is not stood in"))

    override fun removeDeviceOrientationUpdates(listener: DeviceOrientationListener): Task<Void> = Tasks.forResult(null)
}
