/*
 * Animates a map marker to a new position and, when a bearing is given, a new rotation. Both run
 * as concurrent coroutines in the given scope, each updating the marker about every 16 ms with an
 * eased fraction, and awaitAll returns once both finish.
 */
package com.norbetra.android.newride.map

import android.os.SystemClock
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

suspend fun Marker.animatedUpdate(latLng: LatLng, bearing: Float?, coroutineScope: CoroutineScope) {
    coroutineScope.run {
        awaitAll(
            async {
                animateMove(latLng)
            },
            async {
                // A null bearing leaves the rotation as it is, so only the position is animated.
                bearing ?: return@async
                animateRotation(bearing)
            }
        )
    }
}

private suspend fun Marker.animateMove(latLng: LatLng) {
    val start = SystemClock.uptimeMillis()
    val startPosition = position
    val endPosition = latLng
    val interpolator = LinearOutSlowInInterpolator()

    val duration = 200

    do {
        // Fraction t passes 1 once the duration has elapsed; the interpolator then yields 1, which
        // ends the loop.
        val elapsed = SystemClock.uptimeMillis() - start
        val t = elapsed.toFloat() / duration
        val v = interpolator.getInterpolation(t)

        val lng = v * endPosition.longitude + (1 - v) * startPosition.longitude
        val lat = v * endPosition.latitude + (1 - v) * startPosition.latitude
        position = LatLng(lat, lng)

        delay(16)
    } while (v < 1)
}

private suspend fun Marker.animateRotation(bearing: Float) {
    val start = SystemClock.uptimeMillis()
    val interpolator = LinearOutSlowInInterpolator()

    val startBearing = rotation
    var deltaBearing: Float

    val duration = 500

    do {
        val elapsed = SystemClock.uptimeMillis() - start
        val t = elapsed.toFloat() / duration
        val v = interpolator.getInterpolation(t)

        // Rotate the shorter way round and keep the result within 0..360 degrees
        deltaBearing = bearing - startBearing
        // For a start of 350 and a target of 10, the delta of -340 becomes +20, so the marker
        // turns clockwise through 0.
        deltaBearing = if (deltaBearing > 180.0f) deltaBearing - 360.0f else if (deltaBearing < -180.0f) deltaBearing + 360.0f else deltaBearing
        var rotation: Float = startBearing + deltaBearing * v
        // Continuing that example, 350 + 20 = 370 wraps back to 10.
        rotation = if (rotation > 360.0f) rotation - 360.0f else if (rotation < 0.0f) rotation + 360.0f else rotation
        this.rotation = rotation

        delay(16)
    } while (v < 1)
}
