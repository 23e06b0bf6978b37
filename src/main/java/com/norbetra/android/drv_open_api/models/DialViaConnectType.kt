/*
 * Enum whose JSON form and toString both give the value string, LAST or HELPLINE.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class DialViaConnectType(val value: String) {
    @JsonProperty(value = "LAST")
    LAST("LAST"),

    @JsonProperty(value = "HELPLINE")
    HELPLINE("HELPLINE");

    override fun toString(): String = value
}
