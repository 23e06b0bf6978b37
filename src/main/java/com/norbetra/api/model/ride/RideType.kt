/*
 * Kind of ride in the legacy API, either a taxi ride or a delivery.
 */
package com.norbetra.api.model.ride

enum class RideType {
    TAXI,
    DELIVERY,
}
