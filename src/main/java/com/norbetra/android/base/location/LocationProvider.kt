package com.norbetra.android.base.location

import android.location.Location

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.location.LocationRequest

import kotlinx.coroutines.flow.Flow

/**
 * Source of the device location. Without the location permission every answer is empty: no last
 * or current location, and an update flow that completes without emitting.
 */
interface LocationProvider {

    /**
     * The most recent location known to the device, without waiting for a new fix. Null when none
     * is known.
     */
    suspend fun getLastLocation(): Location?

    /**
     * Waits for one fix. [highAccuracy] asks for GPS precision instead of a balanced one, [fair]
     * refuses a cached fix and waits for a new one. Null when no fix can be had.
     */
    suspend fun getCurrentLocation(highAccuracy: Boolean = true, fair: Boolean = false): Location?

    /**
     * Location updates by [request] while the flow is collected.
     */
    fun locationUpdatesFlow(request: LocationRequest): Flow<Location>

    /**
     * Whether the device's location settings satisfy the app's high-accuracy request.
     */
    suspend fun checkLocationSettings(activity: AppCompatActivity): Result

    sealed class Result {
        object Enabled : Result()

        /**
         * [exception] is resolvable (a ResolvableApiException) when the user can fix the settings
         * from a system dialog.
         */
        data class Disabled(val exception: Exception) : Result()
    }
}
