/*
 * Wraps a VoiceNote for parcelling and copies all three fields, including a null distance.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.VoiceNote

fun VoiceNote.toWrapper() = VoiceNoteWrapper(
    message = message,
    trigger = trigger,
    distanceInMeters = distanceInMeters,
)
