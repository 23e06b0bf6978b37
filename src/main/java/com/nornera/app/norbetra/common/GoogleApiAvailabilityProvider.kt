package com.nornera.app.norbetra.common

import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

/**
 * Gives the Play services availability checker, injected so that tests can replace it.
 */
open class GoogleApiAvailabilityProvider @Inject constructor() {

    open val instance: GoogleApiAvailability
        get() = GoogleApiAvailability.getInstance()
}
