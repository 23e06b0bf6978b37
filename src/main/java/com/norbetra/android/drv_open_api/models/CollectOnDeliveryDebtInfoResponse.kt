/*
 * Jackson-bound debt summary whose debt and promises both default to null, so callers must
 * null-check each.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CollectOnDeliveryDebtInfoResponse(
    @JsonProperty("debt")
    val debt: Money? = null,

    @JsonProperty("promises")
    val promises: List<CollectOnDeliveryDebtPromise>? = null
)
