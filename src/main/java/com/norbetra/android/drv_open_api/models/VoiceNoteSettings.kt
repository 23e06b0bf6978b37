/*
 * Holds one required enabled flag for voice notes.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class VoiceNoteSettings(
        @field:JsonProperty("enabled")
        val enabled: Boolean
)
