/*
 * Declares the shared shape of account numbers, where Jackson picks the concrete subtype from a
 * type name carried in the JSON.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type", visible = false)
@JsonSubTypes(
    JsonSubTypes.Type(name = "CzechAccountNumber", value = CzechAccountNumber::class),
    JsonSubTypes.Type(name = "Iban", value = Iban::class)
)

sealed interface AccountNumber {

    /**
     * The number may be null, while placeholderText is declared non-null.
     */
    @get:JsonProperty("number")
    val number: kotlin.String?

    @get:JsonProperty("placeholderText")
    val placeholderText: kotlin.String

}
