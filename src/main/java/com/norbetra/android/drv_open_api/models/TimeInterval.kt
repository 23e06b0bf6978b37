/*
 * Jackson-mapped span between two required Instants; nothing here checks that from precedes to.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

data class TimeInterval(
        @field:JsonProperty("from")
        val from: Instant,
        @field:JsonProperty("to")
        val to: Instant
)
