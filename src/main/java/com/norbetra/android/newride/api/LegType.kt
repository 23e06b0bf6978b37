/*
 * Groups legs: passenger legs are TAXI, delivery pickups and drop-offs are DELIVERY, and depots
 * are DEPOT.
 */
package com.norbetra.android.newride.api

enum class LegType {
    TAXI,
    DELIVERY,
    DEPOT,
}
