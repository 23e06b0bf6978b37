/*
 * Speaks a leg's voice notes through text-to-speech. setActiveLeg sorts the notes: arrival-started
 * and end-of-ride notes play at once, while before-destination notes that have a distance are
 * queued. One collector coroutine checks the queue against location updates, plays and drops notes
 * that come in range, and cancels itself when none remain. Successful playbacks are remembered per
 * leg id and message, so later calls skip them.
 */
package com.norbetra.android.newride.utils

import android.content.Context
import android.location.Location
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.basedrv.utils.playTextToSpeech
import com.norbetra.android.basedrv.utils.toLocation
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.VoiceNote
import com.norbetra.android.drv_open_api.models.VoiceNoteTrigger
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.map.locationRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@NewRideScope
class TextToSpeechUseCase @Inject constructor(
    private val locationProvider: LocationProvider,
    private val scope: CoroutineScope,
    private val context: Context,
) {

    /**
     * Key for the played set; data-class equality makes the same message on the same leg match.
     */
    private data class AlreadyPlayed(val stopId: String, val message: String)

    internal data class LocationVoice(val id: String, val location: Location, val message: String, val distanceInMeters: Int)

    private var listenToLocationJob: Job? = null
    /**
     * setActiveLeg does not clear this set, so a note spoken once for a leg id stays skipped if
     * that leg is set active again.
     */
    private val alreadyPlayed: MutableSet<AlreadyPlayed> = mutableSetOf()
    private val locations: MutableList<LocationVoice> = mutableListOf()

    fun setActiveLeg(leg: Leg) {
        // Stops the previous leg's collector before the queue is emptied, so only the new leg's
        // notes are checked.
        listenToLocationJob?.cancel()
        locations.clear()
        leg.voiceNotes?.let { check(leg, it) }
    }

    private fun check(leg: Leg, voiceNotes: List<VoiceNote>) {
        for (voiceNote in voiceNotes) {
            val distanceInMeters = voiceNote.distanceInMeters
            when {
                voiceNote.trigger == VoiceNoteTrigger.ARRIVAL_STARTED -> {
                    play(leg.id, voiceNote.message)
                }
                // A before-destination note without a distance matches no branch and is dropped.
                voiceNote.trigger == VoiceNoteTrigger.BEFORE_DESTINATION && distanceInMeters != null -> {
                    val item = LocationVoice(
                        id = leg.id,
                        location = leg.destination.toLocation(),
                        message = voiceNote.message,
                        distanceInMeters = distanceInMeters.toInt()
                    )
                    locations.add(item)
                }
                voiceNote.trigger == VoiceNoteTrigger.END_OF_RIDE -> {
                    play(leg.id, voiceNote.message)
                }
            }
        }

        if (locations.isNotEmpty()) {
            waitToPosition()
        }
    }

    private fun waitToPosition() {
        val locationUpdates = locationProvider
            .locationUpdatesFlow(request = locationRequest)

        listenToLocationJob = scope.launch {
            locationUpdates.collect { current ->
                // Plays and drops every voice note whose destination is within its trigger distance
                locations.removeIf { value ->
                    val distance = current.distanceTo(value.location)
                    // The comparison is strict: with a 150 m trigger, 149.9 m plays the note, but
                    // exactly 150 m waits for the next update.
                    val isInRange = distance < value.distanceInMeters
                    if (isInRange) {
                        play(value.id, value.message)
                    }
                    isInRange
                }
                if (locations.isEmpty()) {
                    listenToLocationJob?.cancel()
                }
            }
        }
    }

    /**
     * Speaks asynchronously. Only a true result from playTextToSpeech records the note, so a
     * failed playback can be retried by a later call.
     */
    private fun play(id: String, message: String) {
        val value = AlreadyPlayed(id, message)
        if (!alreadyPlayed.contains(value)) {
            scope.launch {
                val isPlayed = playTextToSpeech(context, message)
                if (isPlayed) {
                    alreadyPlayed.add(value)
                }
            }
        }
    }
}
