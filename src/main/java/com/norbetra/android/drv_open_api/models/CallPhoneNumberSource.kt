/*
 * Lists the two phone number sources, and each constant's JSON name, value and toString text are
 * the same string.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class CallPhoneNumberSource(val value: String) {

    @JsonProperty("HELPLINE") HELPLINE("HELPLINE"),
    @JsonProperty("CONTACT") CONTACT("CONTACT");

    override fun toString(): String = value
}
