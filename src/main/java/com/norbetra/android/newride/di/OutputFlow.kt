/*
 * Turns calls to emit and close into a Flow of ride output events that one collector consumes.
 */
package com.norbetra.android.newride.di

import com.norbetra.android.core.logger.Logger
import com.norbetra.android.newride.feature.RideFeature
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@NewRideScope
class OutputFlow @Inject constructor() {

    private lateinit var producer: ProducerScope<RideFeature.OutputEvent>

    val events: Flow<RideFeature.OutputEvent> = callbackFlow {
        // Assigned only when collection starts, so emit and close require events to be collected
        // first; a new collection replaces it.
        producer = this

        // Keeps the flow open until close is called.
        awaitClose {}
    }

    fun emit(event: RideFeature.OutputEvent) {

        producer.trySendBlocking(event)
    }

    fun close(event: RideFeature.OutputEvent.TerminalEvent) {
        emit(event)

        Logger.datadog(this::class, "close flow because of $event")
        producer.close()
    }
}
