package com.nornera.app.norbetra.common.geo

import android.content.Context
import android.location.LocationManager

object GeoUtil {

    /**
     * True when a location provider other than the passive one is enabled; the passive provider
     * only relays fixes of the others, so alone it means location services are off.
     */
    @JvmStatic
    fun checkLocationServicesAvailable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return false
        val enabledProviders = locationManager.getProviders(true)
        enabledProviders.remove(LocationManager.PASSIVE_PROVIDER)
        return enabledProviders.isNotEmpty()
    }
}
