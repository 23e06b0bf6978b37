package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Values: UNKNOWN,INPUT_TEXT,INPUT_PHOTOS
 */

enum class DriverAlertCommentInputFieldType(val value: kotlin.String) {

    /**
     * Jackson's fallback for unrecognised values, used only when the mapper enables reading
     * unknown enum values using the default.
     */
    @JsonEnumDefaultValue
    UNKNOWN("UNKNOWN"),
    @JsonProperty("INPUT_TEXT")
    INPUT_TEXT("INPUT_TEXT"),
    @JsonProperty("INPUT_PHOTOS")
    INPUT_PHOTOS("INPUT_PHOTOS");

    /**
     * Returns the wire value instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value
}
