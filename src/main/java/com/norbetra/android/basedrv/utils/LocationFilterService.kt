/*
 * Contract for deciding whether to accept a single location fix.
 */
package com.norbetra.android.basedrv.utils

import android.location.Location

interface LocationFilterService {

    fun isLocationValid(location: Location): Boolean
}
