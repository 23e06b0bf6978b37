/*
 * Delivery leg kinds; handover drop-offs map to DROPOFF and return drop-offs to RETURN.
 */
package com.norbetra.android.newride.api

enum class DeliveryKind {
    PICKUP,
    DROPOFF,
    RETURN,
}
