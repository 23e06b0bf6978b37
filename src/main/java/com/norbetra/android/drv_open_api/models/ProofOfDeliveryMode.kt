/*
 * Enumerates the modes for proving a delivery, and for each constant the JSON name, the value and
 * the toString text are the same string.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class ProofOfDeliveryMode(val value: kotlin.String) {

    @JsonProperty("NONE")
    NONE("NONE"),

    /**
     * Names combine CODE, DOCUMENT, SIGN and NAME parts, and the WITH_SIGN forms are separate
     * constants from their plain forms, so checks must compare whole constants.
     */
    @JsonProperty("CODE_DOCUMENT_WITH_SIGN")
    CODE_DOCUMENT_WITH_SIGN("CODE_DOCUMENT_WITH_SIGN"),

    @JsonProperty("CODE_DOCUMENT")
    CODE_DOCUMENT("CODE_DOCUMENT"),

    @JsonProperty("CODE_SIGN")
    CODE_SIGN("CODE_SIGN"),

    @JsonProperty("DOCUMENT_SIGN")
    DOCUMENT_SIGN("DOCUMENT_SIGN"),

    @JsonProperty("DOCUMENT_WITH_SIGN")
    DOCUMENT_WITH_SIGN("DOCUMENT_WITH_SIGN"),

    @JsonProperty("SIGN")
    SIGN("SIGN"),

    @JsonProperty("DOCUMENT")
    DOCUMENT("DOCUMENT"),

    @JsonProperty("NAME_WITH_SIGN")
    NAME_WITH_SIGN("NAME_WITH_SIGN");

    /**
     * Because this returns value and not the constant name, string output stays tied to the wire
     * text even if a constant is renamed.
     */
    override fun toString(): kotlin.String = value
}
