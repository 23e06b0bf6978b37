/*
 * Holds a VoiceNote's message, trigger and optional distance in a Parcelable form that @Parcelize
 * generates.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.VoiceNote
import com.norbetra.android.drv_open_api.models.VoiceNoteTrigger
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceNoteWrapper(
    private val message: String,
    private val trigger: VoiceNoteTrigger,
    private val distanceInMeters: Int?,
) : Parcelable {
    /**
     * A null distanceInMeters stays null after the parcel round trip, so the rebuilt VoiceNote
     * keeps the same values.
     */
    fun toSource(): VoiceNote = VoiceNote(
        message = message,
        trigger = trigger,
        distanceInMeters = distanceInMeters,
    )
}
