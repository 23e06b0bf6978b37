/*
 * Wraps the fused location client behind LocationProvider, turning its Task callbacks into suspend
 * calls through the private await extension and its callback stream into a Flow. Permission and
 * other failures are logged and become null, an empty flow or Result.Disabled. In
 * getCurrentLocation and checkLocationSettings, coroutine cancellation is rethrown so the caller
 * stops. getCurrentLocation also hands Play services a cancellation token, so a cancelled caller
 * stops the pending fix request instead of leaving it running.
 */
package com.norbetra.android.base.location

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

/**
 * [LocationProvider] on the fused location provider of Google Play services.
 */
@SuppressLint("MissingPermission")
class GoogleLocationProvider @Inject constructor(
    private val fusedLocationClient: FusedLocationProviderClient,
) : LocationProvider {

    override suspend fun getLastLocation(): Location? {
        return try {
            // A task that is cancelled and a device with no known location both come back as null.
            fusedLocationClient.lastLocation.await()
        } catch (e: SecurityException) {
            Timber.w(e, "Last location without permission")
            null
        } catch (e: Exception) {
            Timber.w(e, "Last location failed")
            null
        }
    }

    override suspend fun getCurrentLocation(highAccuracy: Boolean, fair: Boolean): Location? {
        // Example: highAccuracy true and fair false asks for GPS precision and accepts a fix up to
        // 30 s old. The request waits at most 30 s, and if no fix comes in that time the result is
        // null.
        val request = CurrentLocationRequest.Builder()
            .setPriority(
                if (highAccuracy) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY
            )
            // A fair fix is a new one; otherwise a recent cached fix is good enough.
            .setMaxUpdateAgeMillis(if (fair) 0L else MAX_CACHED_AGE_MILLIS)
            .setDurationMillis(CURRENT_LOCATION_TIMEOUT_MILLIS)
            .build()
        // The token lets the await below cancel the Play services request when the calling
        // coroutine is cancelled.
        val cancellation = CancellationTokenSource()
        return try {
            fusedLocationClient.getCurrentLocation(request, cancellation.token).await { cancellation.cancel() }
        } catch (e: SecurityException) {
            Timber.w(e, "Current location without permission")
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "Current location failed")
            null
        }
    }

    override fun locationUpdatesFlow(request: LocationRequest): Flow<Location> = callbackFlow {
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // One result can carry several batched locations, and each is sent in order.
                // trySend never suspends the main-looper callback; a location that does not fit
                // the channel buffer is dropped.
                result.locations.forEach { trySend(it) }
            }
        }
        try {
            // Updates are delivered on the main looper, so the callback runs on the main thread.
            fusedLocationClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // Without the permission there are no updates: the flow ends empty.
            Timber.w(e, "Location updates without permission")
            // close() without a cause ends the flow normally, so collectors see completion, not an
            // error; awaitClose below still runs.
            close()
        }
        // Removes the callback when the collector cancels or the flow closes. callbackFlow
        // requires awaitClose and fails with IllegalStateException if the block ends without it.
        awaitClose { fusedLocationClient.removeLocationUpdates(callback) }
    }

    override suspend fun checkLocationSettings(activity: AppCompatActivity): LocationProvider.Result {
        // The 10 s interval only shapes the request whose settings are checked; no updates are
        // started. setAlwaysShow(true) lets the resolution dialog appear even when it would
        // otherwise be skipped.
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(
                LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, SETTINGS_CHECK_INTERVAL_MILLIS).build()
            )
            .setAlwaysShow(true)
            .build()
        return try {
            // A failed task arrives as an exception from await. For unmet settings this is
            // typically a ResolvableApiException the caller can resolve. A cancelled task resumes
            // with null and is also reported as Enabled.
            LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest).await()
            LocationProvider.Result.Enabled
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LocationProvider.Result.Disabled(e)
        }
    }

    /**
     * Waits for the task. A cancelled task gives null; [onCancel] runs when the waiting coroutine
     * is cancelled first.
     */
    private suspend fun <T> Task<T>.await(onCancel: () -> Unit = {}): T? =
        suspendCancellableCoroutine<T?> { continuation ->
            addOnSuccessListener { result -> continuation.resume(result) }
            // The task's exception is rethrown in the waiting coroutine.
            addOnFailureListener { e -> continuation.resumeWithException(e) }
            // A cancelled task resumes with null instead of throwing, which is why await returns a
            // nullable value.
            addOnCanceledListener { continuation.resume(null) }
            // Runs only when the coroutine is cancelled before the task completes. The Play
            // services listeners stay attached, and a later resume on the cancelled continuation
            // has no effect.
            continuation.invokeOnCancellation { onCancel() }
        }

    private companion object {
        /**
         * Both 30 000 ms: this one bounds how old a non-fair fix may be, and the next one how long
         * a single request waits.
         */
        const val MAX_CACHED_AGE_MILLIS = 30_000L
        const val CURRENT_LOCATION_TIMEOUT_MILLIS = 30_000L
        const val SETTINGS_CHECK_INTERVAL_MILLIS = 10_000L
    }
}
