/*
 * Converts java.util.Date to and from ISO 8601 text for Gson, and passes a JSON null through in
 * both directions. Writing emits UTC with a Z suffix, and reading accepts Z or an explicit offset.
 */
package com.nornera.app.norbetra.common.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Reads and writes java.util.Date as an ISO 8601 timestamp ("2024-05-01T10:15:30.123Z"); an offset
 * other than Z is accepted on reading.
 */
class GsonISO8601DateTypeAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(DateTimeFormatter.ISO_INSTANT.format(value.toInstant()))
        }
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val text = reader.nextString()
        return Date.from(parseIsoInstant(text))
    }
}

/**
 * Tries the strict UTC form first and retries as an offset timestamp only when that throws. For
 * example, "2024-05-01T12:15:30+02:00" becomes 10:15:30Z. Text that fits neither form throws from
 * the second parse.
 */
internal fun parseIsoInstant(text: String): Instant =
    try {
        Instant.parse(text)
    } catch (e: java.time.format.DateTimeParseException) {
        OffsetDateTime.parse(text).toInstant()
    }
