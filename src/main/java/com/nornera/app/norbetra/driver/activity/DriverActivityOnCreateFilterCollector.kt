/*
 * Forwards only true values to the wrapped collector and drops every false value, so a stream of
 * false, true, false emits a single true.
 */
package com.nornera.app.norbetra.driver.activity

import kotlinx.coroutines.flow.FlowCollector

class DriverActivityOnCreateFilterCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
