/*
 * Turns a ride flow into a flow of active legs.
 */
package com.norbetra.android.newride.main

import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.Ride
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomSheetNoteExpansionMapFlow(
    private val flow: Flow<Ride?>,
) : Flow<Leg?> {
    /**
     * Each collection subscribes to the source anew and wraps the downstream collector, which
     * converts every ride before delivery.
     */
    override suspend fun collect(collector: FlowCollector<Leg?>) =
        flow.collect(
            BottomSheetNoteExpansionMapCollector(
                collector = collector,
            )
        )
}
