/*
 * Test response pairing a test name with an optional TestEnum value that defaults to null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TestDefaultEnumResponse(
    @JsonProperty("testName")
    val testName: String,
    @JsonProperty("enumValue")
    val enumValue: TestEnum? = null)
