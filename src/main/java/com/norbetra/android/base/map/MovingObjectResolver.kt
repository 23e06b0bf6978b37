package com.norbetra.android.base.map

import android.location.Location
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.base.R
import java.time.Instant

/**
 * Shows objects that move on the map (other taxis). Each update replaces the shown objects; an
 * object sent without a bearing gets the direction of its move since the previous update, or keeps
 * its previous bearing when it did not move.
 */
class MovingObjectResolver(
    private val mapController: BasicMapController,
) {

    /**
     * How an object is drawn.
     */
    data class Type(
        @DrawableRes val icon: Int,
    )

    data class Object(
        val id: String,
        val position: LatLng,
        val bearing: Float?,
        val type: Type,
    )

    private var lastUpdate: Instant? = null
    private var lastObjects: Map<String, Object> = emptyMap()

    /**
     * Updates older than the last one applied are ignored.
     */
    fun update(time: Instant, objects: List<Object>) {
        val last = lastUpdate
        if (last != null && time.isBefore(last)) return
        lastUpdate = time

        val resolved = objects.map { resolve(it, lastObjects[it.id]) }
        lastObjects = resolved.associateBy { it.id }
        mapController.setMovingObjects(resolved)
    }

    private fun resolve(current: Object, previous: Object?): Object {
        if (current.bearing != null || previous == null) return current
        if (current.position == previous.position) return current.copy(bearing = previous.bearing)
        val results = FloatArray(2)
        Location.distanceBetween(
            previous.position.latitude,
            previous.position.longitude,
            current.position.latitude,
            current.position.longitude,
            results,
        )
        return current.copy(bearing = results[1])
    }

    companion object {
        val DEFAULT_CAR = Type(R.drawable.ic_map_car)
    }
}
