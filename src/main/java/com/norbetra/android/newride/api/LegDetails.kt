/*
 * Carries what a stop shows: a description, its ordered actions, and an amount to collect, which
 * is null when nothing is due.
 */
package com.norbetra.android.newride.api

import com.nornera.app.norbetra.common.util.StringHolder
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.newride.list_of_stops.StopAction

data class LegDetails(
    val description: StringHolder,
    val actions: List<StopAction>,
    val collectOnDelivery: Money? = null,
)
