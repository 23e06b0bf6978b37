/*
 * An event whose appType is set to DRV in init, after the AndEvent constructor has run, so every
 * instance is tagged for the driver app.
 */
package com.nornera.app.norbetra.driver.model

import com.nornera.api.taxi.value.Event
import com.nornera.app.norbetra.common.model.AndEvent

class DrvEvent(
    type: String,
    orderId: String? = null,
    rideId: String? = null,
    searchId: String? = null
) : AndEvent(type, orderId, rideId, searchId) {
    init {
        appType = Event.AppType.DRV
    }
}
