/*
 * Converts java.time.Duration to and from ISO 8601 duration text for Gson, passing JSON null
 * through unchanged.
 */
package com.nornera.app.norbetra.common.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.Duration

/**
 * Reads and writes Duration as an ISO 8601 duration ("PT15M").
 */
class GsonISO8601DurationTypeAdapter : TypeAdapter<Duration>() {

    override fun write(out: JsonWriter, value: Duration?) {
        if (value == null) {
            out.nullValue()
        } else {
            // Duration.toString normalises to hours, minutes and seconds, so 90 minutes is written
            // as PT1H30M, not PT90M.
            out.value(value.toString())
        }
    }

    override fun read(reader: JsonReader): Duration? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Malformed text makes Duration.parse throw DateTimeParseException, and the exception
        // leaves read uncaught.
        return Duration.parse(reader.nextString())
    }
}
