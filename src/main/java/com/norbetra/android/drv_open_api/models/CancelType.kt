package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * [ORDERER] Cancelled by the client/orderer
 * [NORBETRA] Cancelled by support
 * [PASSENGER] Cancelled by passenger
 * [DRIVER] Cancelled by driver
 */
enum class CancelType(val value: String) {

    /**
     * JsonProperty fixes the JSON name, so renaming a Kotlin constant does not change what is sent
     * or read.
     */
    @JsonProperty("ORDERER") ORDERER("ORDERER"),
    @JsonProperty("NORBETRA") NORBETRA("NORBETRA"),
    @JsonProperty("PASSENGER") PASSENGER("PASSENGER"),
    @JsonProperty("DRIVER") DRIVER("DRIVER");

    override fun toString(): String = value
}
