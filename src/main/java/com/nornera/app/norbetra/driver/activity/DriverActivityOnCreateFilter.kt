package com.nornera.app.norbetra.driver.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the `true` values of the upstream flow.
 */
class DriverActivityOnCreateFilter(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    /**
     * Each collection subscribes to upstream anew, and false values are dropped rather than
     * buffered.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DriverActivityOnCreateFilterCollector(collector))
    }
}
