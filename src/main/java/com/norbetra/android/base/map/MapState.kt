package com.norbetra.android.base.map

import com.google.android.gms.maps.model.CameraPosition

/**
 * Camera movement as reported by the map: Started (with the GoogleMap.OnCameraMoveStartedListener
 * reason, 1 is a user gesture), Moving while it moves and Idle with the position it stopped at.
 */
sealed class MapState {

    data class Started(val reason: Int) : MapState()

    object Moving : MapState()

    data class Idle(val cameraPosition: CameraPosition) : MapState()
}
