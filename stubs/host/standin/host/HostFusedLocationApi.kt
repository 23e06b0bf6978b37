// Stand-in for Google Play services' LocationServices.FusedLocationApi (the GoogleApiClient form of
// the fused location provider): needs a connected client, then answers from the device's fused
// location (HostFused).
package standin.host

import android.app.PendingIntent
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderApi
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

/**
 * Implements the GoogleApiClient form of the fused location API over HostFused. Each call first
 * requires a connected client. Updates are registered with that client as owner, so its disconnect
 * drops them. Listener and callback deliveries are posted to the given looper.
 */
object HostFusedLocationApi : FusedLocationProviderApi {

    private fun checkConnected(client: GoogleApiClient) {
        check(client.isConnected) { "GoogleApiClient is not connected yet." }
    }

    private fun done(): PendingResult<Status> = PendingResults.immediatePendingResult(Status(CommonStatusCodes.SUCCESS))

    override fun getLastLocation(client: GoogleApiClient): Location? {
        checkConnected(client)
        return HostFused.lastLocation()
    }

    /**
     * Location availability and mock mode are not supported and throw
     * UnsupportedOperationException. Play services returns a LocationAvailability here and sets or
     * feeds mock locations.
     */
    override fun getLocationAvailability(client: GoogleApiClient): LocationAvailability? {
        checkConnected(client)
        throw UnsupportedOperationException("location availability is not stood in")
    }

    override fun requestLocationUpdates(client: GoogleApiClient, request: LocationRequest, listener: LocationListener): PendingResult<Status> =
        requestLocationUpdates(client, request, listener, Looper.myLooper() ?: Looper.getMainLooper())

    override fun requestLocationUpdates(
        client: GoogleApiClient, request: LocationRequest, listener: LocationListener, looper: Looper,
    ): PendingResult<Status> {
        checkConnected(client)
        HostFused.register(listener, client, request) { location -> HostFused.post(looper) { listener.onLocationChanged(location) } }
        return done()
    }

    override fun requestLocationUpdates(
        client: GoogleApiClient, request: LocationRequest, callback: LocationCallback, looper: Looper,
    ): PendingResult<Status> {
        checkConnected(client)
        HostFused.register(callback, client, request) { location ->
            HostFused.post(looper) { callback.onLocationResult(LocationResult.create(listOf(location))) }
        }
        return done()
    }

    override fun requestLocationUpdates(client: GoogleApiClient, request: LocationRequest, pendingIntent: PendingIntent): PendingResult<Status> {
        checkConnected(client)
        HostFused.register(pendingIntent, client, request) { location -> HostFused.send(pendingIntent, location) }
        return done()
    }

    override fun removeLocationUpdates(client: GoogleApiClient, listener: LocationListener): PendingResult<Status> {
        checkConnected(client)
        HostFused.remove(listener)
        return done()
    }

    override fun removeLocationUpdates(client: GoogleApiClient, pendingIntent: PendingIntent): PendingResult<Status> {
        checkConnected(client)
        HostFused.remove(pendingIntent)
        return done()
    }

    override fun removeLocationUpdates(client: GoogleApiClient, callback: LocationCallback): PendingResult<Status> {
        checkConnected(client)
        HostFused.remove(callback)
        return done()
    }

    override fun setMockMode(client: GoogleApiClient, isMockMode: Boolean): PendingResult<Status> =
        throw UnsupportedOperationException("mock mode is not stood in; use HostLocation.fix")

    override fun setMockLocation(client: GoogleApiClient, location: Location): PendingResult<Status> =
        throw UnsupportedOperationException("mock mode is not stood in; use HostLocation.fix")

    override fun flushLocations(client: GoogleApiClient): PendingResult<Status> {
        checkConnected(client)
        return done()
    }
}
