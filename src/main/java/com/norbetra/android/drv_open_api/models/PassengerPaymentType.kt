/*
 * Lists passenger payment types; each constant's JSON name, value and toString output are the same
 * string.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class PassengerPaymentType(
    val value: kotlin.String
) {
    @JsonProperty("CASH") CASH("CASH"),
    @JsonProperty("CARD_TERMINAL") CARD_TERMINAL("CARD_TERMINAL"),
    @JsonProperty("BY_APP") BY_APP("BY_APP");

    override fun toString() = this.value
}
