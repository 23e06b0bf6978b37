package com.norbetra.android.basedrv.utils

import android.location.Location
import android.os.SystemClock
import android.util.Log
import javax.inject.Inject

/**
 * Rejects stale, imprecise or jumpy fixes; each accepted fix supplies the speed used for the next
 * prediction.
 */
class KalmanLocationFilterService @Inject constructor() : LocationFilterService {
    private val TAG = "KalmanLocationFilterService"

    private var runStartTimeInMillis: Long = 0
    private var currentSpeed = 0.0f
    private var kalmanFilter = KalmanLatLong(3f)

    override fun isLocationValid(location: Location): Boolean {
        val locationAgeMillis = getLocationAgeMillis(location)
        val accuracy = location.accuracy

        if (locationAgeMillis > 10000) {
            // If the location is older than 10 seconds, ignore it
            Log.d(TAG, "Location is old")
            return false
        }

        // Zero or negative accuracy means the fix carries no usable accuracy radius.
        if (accuracy <= 0) {
            Log.d(TAG, "Latitidue and longitude values are invalid.")
            return false
        }

        // Setting the accuracy value for rejecting a location.
        val setAccuracy = 100f
        // Reject readings whose accuracy radius is larger than the limit

        if (accuracy > setAccuracy) {
            Log.d(TAG, "Accuracy is too low.")
            return false
        }

        // Kalman Filter
        // Use the last known speed, falling back to 3 m/s when it is unknown
        val lastSpeed: Float = if (currentSpeed == 0.0f) 3.0f else currentSpeed
        // runStartTimeInMillis stays 0, so this is the fix's elapsed realtime in milliseconds.
        val timeInMilliseconds = location.elapsedRealtimeNanos / 1000000 - runStartTimeInMillis
        kalmanFilter.process(location.latitude, location.longitude, location.accuracy, timeInMilliseconds, lastSpeed)
        val predictedLat = kalmanFilter.lat
        val predictedLng = kalmanFilter.lng
        val predictedLocation = Location("")
        predictedLocation.latitude = predictedLat
        predictedLocation.longitude = predictedLng
        val predictedDeltaInMeters = predictedLocation.distanceTo(location)
        // The fix has already been fed into the filter. From the fourth reject in a row, a fresh
        // filter starts from the next fix.
        if (predictedDeltaInMeters > 60) {
            Log.d(TAG, "Kalman Filter detects mal GPS, we should probably remove this from track")
            kalmanFilter.consecutiveRejectCount += 1
            if (kalmanFilter.consecutiveRejectCount > 3) {
                kalmanFilter = KalmanLatLong(3f) // reset Kalman Filter if it rejects more than 3 times in a row.
            }
            return false
        } else {
            kalmanFilter.consecutiveRejectCount = 0
        }

        Log.d(TAG, "Location quality is good enough.")
        // A fix without speed reports 0, which makes the next call fall back to 3 m/s.
        currentSpeed = location.speed
        return true
    }

    private fun getLocationAgeMillis(newLocation: Location): Long {
        return (SystemClock.elapsedRealtimeNanos() - newLocation.elapsedRealtimeNanos) / 1000000
    }

    /**
     * Treats lat and lng as one-dimensional estimates that share a single variance in square
     * meters.
     */
    private class KalmanLatLong(private var metersPerSecond: Float) {
        private var timeStampMilliseconds: Long = 0
        var lat: Double = 0.0
            private set
        var lng: Double = 0.0
            private set
        private var variance // negative means not initialized
                : Float
        private val minAccuracy = 1f

        internal var consecutiveRejectCount: Int = 0

        init {
            variance = -1f
        }

        fun process(lat_measurement: Double, lng_measurement: Double, accuracy: Float, timeStampInMillisecond: Long, metersPerSecond: Float) {
            var accuracy = accuracy
            this.metersPerSecond = metersPerSecond
            // The 1 m floor keeps the denominator of K above zero.
            if (accuracy < minAccuracy) accuracy = minAccuracy
            if (variance < 0) {
                // if variance < 0, object is unitialised, so initialise with current values
                timeStampMilliseconds = timeStampInMillisecond
                this.lat = lat_measurement
                this.lng = lng_measurement
                variance = accuracy * accuracy
            } else {
                // else apply Kalman filter methodology
                val timeInc = timeStampInMillisecond - this.timeStampMilliseconds
                if (timeInc > 0) {
                    // time has moved on, so the uncertainty in the current position increases
                    variance += timeInc * this.metersPerSecond * this.metersPerSecond / 1000
                    timeStampMilliseconds = timeStampInMillisecond
                }

                // Kalman gain matrix K = Covarariance * Inverse(Covariance + MeasurementVariance)
                // NB: because K is dimensionless, it doesn't matter that variance has different units to lat and lng
                val K = variance / (variance + accuracy * accuracy)
                // apply K
                this.lat += (K * (lat_measurement - this.lat)).toDouble()
                this.lng += (K * (lng_measurement - this.lng)).toDouble()
                // new Covarariance  matrix is (IdentityMatrix - K) * Covarariance
                variance *= 1 - K
            }
        }
    }
}
