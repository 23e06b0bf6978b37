package com.norbetra.android.base.map

import com.google.android.gms.maps.model.LatLng

/**
 * Geographic centre of the Czech Republic, the fallback camera target when no location is known.
 */
val CENTER_OF_CZ = LatLng(49.8175, 15.4730)
