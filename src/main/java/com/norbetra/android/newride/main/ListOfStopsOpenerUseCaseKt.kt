/*
 * Flags a leg that must be started from the list of stops: non-null, not started and not a
 * passenger pickup; null gives false.
 */
@file:JvmName("ListOfStopsOpenerUseCaseKt")

package com.norbetra.android.newride.main

import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.PassengerPickup

fun Leg?.isStartRideInListOfStopsRequired(): Boolean =
    this?.state == LegState.NOT_STARTED && this !is PassengerPickup
