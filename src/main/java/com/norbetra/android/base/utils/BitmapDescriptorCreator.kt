package com.norbetra.android.base.utils

import android.content.Context

import com.google.android.gms.maps.model.BitmapDescriptor

/**
 * Something drawn as a map marker icon.
 */
interface BitmapDescriptorCreator {

    /**
     * Whether the map may scale the icon by the ratio passed to [toBitmapDescriptor].
     */
    val scaleEnabled: Boolean

    fun toBitmapDescriptor(context: Context, ratio: Float): BitmapDescriptor
}
