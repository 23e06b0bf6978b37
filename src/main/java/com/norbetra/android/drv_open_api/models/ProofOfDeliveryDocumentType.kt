/*
 * Lists the document kinds accepted as proof of delivery, and for each constant the JSON name, the
 * stored value and the toString output are one identical string.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class ProofOfDeliveryDocumentType(val value: kotlin.String) {

    @JsonProperty("ID")
    ID("ID"),

    @JsonProperty("PASSPORT")
    PASSPORT("PASSPORT"),

    @JsonProperty("OTHER")
    OTHER("OTHER");

    override fun toString(): kotlin.String = value
}
