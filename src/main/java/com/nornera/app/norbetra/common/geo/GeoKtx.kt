/*
 * Converts a nullable AndPosition2 to a Maps LatLng; null stays null.
 */
package com.nornera.app.norbetra.common.geo

import com.google.android.gms.maps.model.LatLng

fun AndPosition2?.toLatLng(): LatLng? = this?.run { LatLng(lat, lon) }
