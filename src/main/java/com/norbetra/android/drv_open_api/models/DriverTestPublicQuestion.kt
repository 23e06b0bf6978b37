/*
 * Describes a test question with its id, its text, its possible answers and which answer is
 * selected.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DriverTestPublicQuestion(
    @field:JsonProperty("answers") val answers: List<DriverTestPossibleAnswer>,
    @field:JsonProperty("id") val id: String,
    @field:JsonProperty("text") val text: String,
    @field:JsonProperty("selectedAnswerId") val selectedAnswerId: String? = null,
)
