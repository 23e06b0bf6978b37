package com.nornera.app.norbetra.driver.inquiry.driversearch

import com.norbetra.android.drv_open_api.models.Inquiry

/**
 * The arrival time offered first, in whole minutes: the route estimate to the pickup, kept within
 * the range the inquiry allows (the same bounds that plusMinute and minusMinute keep).
 */
internal val Inquiry.defaultArrivalTime: Long
    get() = maxOf(
        minArrival.toMinutes(),
        minOf(arrivalEstimate.duration.toMinutes(), maxArrival.toMinutes()),
    )
