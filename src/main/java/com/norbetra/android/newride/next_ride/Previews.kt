/*
 * Builds a sample NextRideOverview with a fixed placeholder contact, stop name and id for
 * previews; the ETA defaults to the moment of the call.
 */
package com.norbetra.android.newride.next_ride

import com.norbetra.android.drv_open_api.models.Contact
import com.norbetra.android.drv_open_api.models.NextRideOverview

import java.time.Instant

fun previewNextRideOverview(eta: Instant = Instant.now()): NextRideOverview {
    return NextRideOverview(
        contact = Contact(name = "Alex", phoneNumber = "555010100"),
        firstStopPlaceName = "Adresa dalsi zastavky",
        id = "useless",
        firstStopEta = eta
    )
}
