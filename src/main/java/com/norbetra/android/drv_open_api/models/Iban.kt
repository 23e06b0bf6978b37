/*
 * Implements AccountNumber with required placeholder text and an optional number that defaults to
 * null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Iban(
    @field:JsonProperty("placeholderText")
    override val placeholderText: String,

    @field:JsonProperty("number")
    override val number: String? = null,
) : AccountNumber
