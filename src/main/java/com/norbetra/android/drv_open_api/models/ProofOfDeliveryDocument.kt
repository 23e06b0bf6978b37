/*
 * Describes a document shown as proof of delivery, where the holder name and type are required and
 * the number is nullable with a null default.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ProofOfDeliveryDocument (

    @JsonProperty("holderName")
    val holderName: String,

    @JsonProperty("type")
    val type: ProofOfDeliveryDocumentType,

    @JsonProperty("number")
    val number: String? = null

)
