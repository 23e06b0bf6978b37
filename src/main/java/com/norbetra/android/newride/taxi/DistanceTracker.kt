/*
 * Watches high-accuracy location updates and calls a listener once the device, after first slowing
 * below a speed threshold, has moved more than a set distance. start cancels any earlier run and
 * launches a new one in the injected scope. Each run keeps its own previous location, distance and
 * stopped flag. Once the listener fires, the run calls stop.
 */
package com.norbetra.android.newride.taxi

import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.newride.di.NewRideScope
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@NewRideScope
class DistanceTracker @Inject constructor(
  private val coroutineScope: CoroutineScope,
  private val locationProvider: LocationProvider
) {

  private var locationUpdateJob: Job? = null

  var onDistanceExceededListener: (() -> Unit)? = null
  /**
   * Meters per second, as returned by computeSpeedBetweenLocations: 15 m covered in 5 s gives 3,
   * so the driver does not count as stopped.
   */
  private val maxSpeed = 2
  private val warningDistance = 250

  fun start() {
    locationUpdateJob?.cancel()
    locationUpdateJob = coroutineScope.launch {
      val request = LocationRequest.create()
        .setFastestInterval(5000)
        .setInterval(5000)
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setSmallestDisplacement(10.toFloat())
      var previousLocation: Location? = null
      var distance = 0f
      // Once set, this flag stays true, so later speed-ups still add distance.
      var driverStopped = false
      locationProvider.locationUpdatesFlow(request).collect { location ->
        val previous = previousLocation
        if (previous == null) {
          previousLocation = location
          return@collect
        }
        val speed = computeSpeedBetweenLocations(previous, location)
        // Distance is only accumulated once the driver has slowed below maxSpeed
        if (driverStopped) {
          distance += previous.distanceTo(location)
          if (distance > warningDistance) {
            onDistanceExceededListener?.invoke()
            stop()
          }
        } else if (speed < maxSpeed) {
          driverStopped = true
        }
        previousLocation = location
      }
    }
  }

  fun stop() = locationUpdateJob?.cancel()

  // Speed in meters per second
  private fun computeSpeedBetweenLocations(location1: Location, location2: Location): Double {
    val distanceMeters = location1.distanceTo(location2)
    // Location.time is in milliseconds, so dividing by 1000 gives seconds.
    val timeSeconds = (location2.time - location1.time) / 1000.0
    return abs(distanceMeters / timeSeconds)
  }
}
