/*
 * Maps each incoming ride to its active leg and forwards that leg to the wrapped collector.
 */
package com.norbetra.android.newride.main

import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.Ride
import com.norbetra.android.newride.api.activeLeg
import kotlinx.coroutines.flow.FlowCollector

class BottomSheetNoteExpansionMapCollector(
    private val collector: FlowCollector<Leg?>,
) : FlowCollector<Ride?> {
    override suspend fun emit(value: Ride?) {
        // A null ride yields null downstream.
        collector.emit(value?.activeLeg)
    }
}
