/*
 * Spoken message paired with a VoiceNoteTrigger; distanceInMeters is nullable and defaults to null
 * in the constructor.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class VoiceNote(
        @field:JsonProperty("message")
        val message: String,
        @field:JsonProperty("trigger")
        val trigger: VoiceNoteTrigger,
        @field:JsonProperty("distanceInMeters")
        val distanceInMeters: Int? = null
)
