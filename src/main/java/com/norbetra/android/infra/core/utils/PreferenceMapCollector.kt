/*
 * Adapts a flow of DataStore Preferences into a flow of one key's value, forwarding each snapshot
 * downstream.
 */
package com.norbetra.android.infra.core.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreferenceMapCollector<T : Any>(
    private val collector: FlowCollector<T>,
    private val key: Preferences.Key<T>,
    private val defaultValue: () -> T
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // defaultValue is called only when the key is absent from this snapshot.
        val mapped = value[key] ?: defaultValue()
        collector.emit(mapped)
    }
}
