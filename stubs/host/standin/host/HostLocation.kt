// Stand-in for the device's location: the GPS fix the run gives (HostLocation.fix), put into Android's
// LocationManager through Robolectric's ShadowLocationManager, and the fused location provider of
// Google Play services (HostFused), which on a device fuses the LocationManager's providers. The
// FusedLocationProviderClient, FusedLocationApi and settings stand-ins all work through it.
package standin.host

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.location.FusedLocationProviderApi
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object HostLocation {
    /**
     * Gives the device a GPS fix at [lat], [lon], taken now (from a mock location app when [mock]): LocationManager's GPS provider has it as
     * last known location and hands it to its listeners, and through them to every fused request.
     */
    @JvmStatic
    @JvmOverloads
    fun fix(lat: Double, lon: Double, accuracyMeters: Float = 5f, mock: Boolean = false): Location {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            accuracy = accuracyMeters
            isMock = mock
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(HostFused.locationManager()).simulateLocation(location)
        return location
    }
}

/** The fused location provider of the device, over Android's LocationManager. */
internal object HostFused {
    const val FUSED_PROVIDER = "fused"

    private class Registration(val owner: Any?, val deliver: (Location) -> Unit, var remaining: Int)

    /** Requests by their listener, callback or PendingIntent, in the order they came. */
    private val registrations = LinkedHashMap<Any, Registration>()
    private var systemListener: android.location.LocationListener? = null
    private var systemListenerManager: LocationManager? = null

    fun context(): Context = RuntimeEnvironment.getApplication()

    fun locationManager(): LocationManager = context().getSystemService(LocationManager::class.java)!!

    fun hasPermission(): Boolean {
        val c = context()
        return c.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            c.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun checkPermission() {
        if (!hasPermission()) {
            throw SecurityException(
                "Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations."
            )
        }
    }

    fun isLocationOn(): Boolean = locationManager().isLocationEnabled

    fun providerOn(provider: String): Boolean = isLocationOn() && locationManager().isProviderEnabled(provider)

    private fun fused(location: Location) = Location(location).apply { provider = FUSED_PROVIDER }

    /** The freshest fix of the enabled GPS and network providers, or null (also with location off). */
    fun lastLocation(): Location? {
        checkPermission()
        if (!isLocationOn()) return null
        val lm = locationManager()
        return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { lm.isProviderEnabled(it) }
            .mapNotNull { lm.getLastKnownLocation(it) }
            .maxByOrNull { it.elapsedRealtimeNanos }
            ?.let { fused(it) }
    }

    fun lastLocationTask(): Task<Location?> =
        try {
            Tasks.forResult(lastLocation())
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }

    /**
     * A fix at most [maxAgeMillis] old (0: only a new one), else the next one within [durationMillis];
     * null when none comes in time or location is off. Cancelling [token] cancels the task.
     */
    fun currentLocation(maxAgeMillis: Long, durationMillis: Long, token: CancellationToken?): Task<Location?> {
        val last = try {
            lastLocation()
        } catch (e: SecurityException) {
            return Tasks.forException(e)
        }
        val source = if (token != null) TaskCompletionSource<Location?>(token) else TaskCompletionSource<Location?>()
        if (!isLocationOn()) {
            source.trySetResult(null)
            return source.task
        }
        if (last != null && maxAgeMillis > 0 && ageMillis(last) <= maxAgeMillis) {
            source.trySetResult(last)
            return source.task
        }
        val key = Any()
        val handler = Handler(Looper.getMainLooper())
        val timeout = Runnable {
            remove(key)
            source.trySetResult(null)
        }
        register(key, null, 1) { location ->
            handler.removeCallbacks(timeout)
            source.trySetResult(location)
        }
        if (durationMillis in 0 until Long.MAX_VALUE / 2) handler.postDelayed(timeout, durationMillis)
        token?.onCanceledRequested {
            handler.removeCallbacks(timeout)
            remove(key)
        }
        return source.task
    }

    private fun ageMillis(location: Location): Long =
        (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1_000_000

    private fun updates(request: LocationRequest): Int = request.maxUpdates.takeIf { it > 0 } ?: Int.MAX_VALUE

    /** Registers [key] (listener, callback or PendingIntent) for fixes; a second request replaces the first. */
    fun register(key: Any, owner: Any?, request: LocationRequest, deliver: (Location) -> Unit) =
        register(key, owner, updates(request), deliver)

    private fun register(key: Any, owner: Any?, maxUpdates: Int, deliver: (Location) -> Unit) {
        checkPermission()
        registrations[key] = Registration(owner, deliver, maxUpdates)
        listenToSystem()
    }

    fun remove(key: Any): Boolean {
        val removed = registrations.remove(key) != null
        if (registrations.isEmpty()) stopListeningToSystem()
        return removed
    }

    /** Drops the requests made through [owner] (a GoogleApiClient that disconnects). */
    fun removeOwner(owner: Any) {
        registrations.entries.removeIf { it.value.owner === owner }
        if (registrations.isEmpty()) stopListeningToSystem()
    }

    private fun listenToSystem() {
        if (systemListener != null) return
        val lm = locationManager()
        val listener = android.location.LocationListener { location -> onSystemLocation(location) }
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            lm.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
        }
        systemListener = listener
        systemListenerManager = lm
    }

    private fun stopListeningToSystem() {
        val listener = systemListener ?: return
        systemListenerManager?.removeUpdates(listener)
        systemListener = null
        systemListenerManager = null
    }

    private fun onSystemLocation(location: Location) {
        val fix = fused(location)
        for ((key, registration) in registrations.entries.toList()) {
            if (registrations[key] !== registration) continue
            registration.remaining--
            if (registration.remaining <= 0) remove(key)
            registration.deliver(fix)
        }
    }

    /** Runs [block] on [looper], as Play services posts its callbacks there. */
    fun post(looper: Looper?, block: () -> Unit) {
        Handler(looper ?: Looper.myLooper() ?: Looper.getMainLooper()).post(block)
    }

    /** Sends a fix to a PendingIntent the way the fused provider does (location under KEY_LOCATION_CHANGED). */
    fun send(pendingIntent: PendingIntent, location: Location) {
        val intent = Intent().putExtra(FusedLocationProviderApi.KEY_LOCATION_CHANGED, location)
        try {
            pendingIntent.send(context(), 0, intent)
        } catch (e: PendingIntent.CanceledException) {
            remove(pendingIntent)
        }
    }

    /** Forgets every request (between tests). */
    fun reset() {
        registrations.clear()
        systemListener = null
        systemListenerManager = null
    }
}
