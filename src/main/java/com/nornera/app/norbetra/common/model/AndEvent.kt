package com.nornera.app.norbetra.common.model

import com.nornera.api.taxi.value.Event
import java.util.HashMap

/**
 * An app event for the event log, tied to an order, a ride or a search when given.
 */
open class AndEvent(
    type: String,
    orderId: String? = null,
    rideId: String? = null,
    searchId: String? = null,
) : Event() {

    init {
        this.type = type
        params = HashMap()
        orderId?.let { addParam(PARAM_ORDER_ID, it) }
        rideId?.let { addParam(PARAM_RIDE_ID, it) }
        searchId?.let { addParam(PARAM_SEARCH_ID, it) }
    }

    fun addParam(key: String, value: String?) {
        val map = params ?: HashMap<String, String>().also { params = it }
        if (value == null) {
            map.remove(key)
        } else {
            map[key] = value
        }
    }

    private companion object {
        const val PARAM_ORDER_ID = "orderId"
        const val PARAM_RIDE_ID = "rideId"
        const val PARAM_SEARCH_ID = "searchId"
    }
}
