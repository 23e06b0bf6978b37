/*
 * Request for a ride overview from pickup to destination; requestedPickupAt defaults to null,
 * while orderType must be passed even when null.
 */
package com.norbetra.api.model

import com.norbetra.api.model.value.Position
import java.time.Instant

data class OverviewDataRequest(
    val pickup: Position,
    val destination: Position,
    val requestedPickupAt: Instant? = null,
    val orderType: OrderType?,
) {
    enum class OrderType {
        IMMEDIATE,
        SHORT_PREORDER,
        PREORDER,
    }
}
