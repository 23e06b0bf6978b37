/*
 * Two-constant enum that Jackson reads and writes under its value string, which toString also
 * returns.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class TestEnum(val value: String) {

    @JsonProperty("ONE") ONE("ONE"),
    @JsonProperty("TWO") TWO("TWO");

    override fun toString(): String = value
}
