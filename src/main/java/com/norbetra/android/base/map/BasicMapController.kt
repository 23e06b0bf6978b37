package com.norbetra.android.base.map

import kotlin.reflect.KClass
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * State of a map shared between the screen parts that drive it and the BasicMapLayer that draws it.
 * It holds no GoogleMap itself, so it works (and keeps its state) before the map is ready and when
 * it never becomes ready. A layer created later gets the current appearance, markers and the last
 * requested camera move.
 */
class BasicMapController {

    /**
     * Padding requested by each part of the screen, keyed by the requesting class.
     */
    private val paddings = MutableStateFlow<Map<KClass<*>, MapPadding>>(emptyMap())

    private val _mapAppearance = MutableStateFlow(MapAppearance())
    val mapAppearance: StateFlow<MapAppearance> = _mapAppearance.asStateFlow()

    private val _mapMovementStateEmitter = MutableSharedFlow<MapState>(
        replay = 1,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Camera movement reported by the map layer. The last state is replayed to new collectors.
     */
    val mapMovementStateEmitter: SharedFlow<MapState> = _mapMovementStateEmitter.asSharedFlow()

    private val _cameraUpdates = MutableSharedFlow<CameraUpdate>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Requested camera moves; the last one is replayed, so a layer created after the request still
     * moves the camera there.
     */
    internal val cameraUpdates: Flow<CameraUpdate> = _cameraUpdates.asSharedFlow()

    private val _markers = MutableStateFlow<Set<CustomMarkerOptions>>(emptySet())
    internal val markers: StateFlow<Set<CustomMarkerOptions>> = _markers.asStateFlow()

    private val _movingObjects = MutableStateFlow<List<MovingObjectResolver.Object>>(emptyList())
    internal val movingObjects: StateFlow<List<MovingObjectResolver.Object>> =
        _movingObjects.asStateFlow()

    /**
     * Turns the my-location dot on or off.
     */
    fun currentLocation(enabled: Boolean) {
        _mapAppearance.update { it.copy(currentLocation = enabled) }
    }

    /**
     * Sets the padding [source] needs. The map gets, on each side, the largest padding requested
     * by any source.
     */
    fun setMapPadding(top: Int, bottom: Int, source: KClass<*>) {
        paddings.update { it + (source to MapPadding(top = top, bottom = bottom)) }
        val all = paddings.value.values
        val padding = MapPadding(
            top = all.maxOfOrNull { it.top } ?: 0,
            bottom = all.maxOfOrNull { it.bottom } ?: 0,
        )
        _mapAppearance.update { it.copy(padding = padding) }
    }

    /**
     * Requests a camera move; [reason] is only logged.
     */
    fun moveMap(cameraUpdate: CameraUpdate, reason: String) {
        Timber.d("moveMap($reason): $cameraUpdate")
        _cameraUpdates.tryEmit(cameraUpdate)
    }

    /**
     * Replaces all custom markers; markers with a key not in [markers] are removed.
     */
    fun setMarkers(markers: Set<CustomMarkerOptions>) {
        _markers.value = markers
    }

    internal fun setMovingObjects(objects: List<MovingObjectResolver.Object>) {
        _movingObjects.value = objects
    }

    /**
     * Called by the map layer from the camera listeners.
     */
    internal fun onMapStateChanged(mapState: MapState) {
        _mapMovementStateEmitter.tryEmit(mapState)
    }
}
