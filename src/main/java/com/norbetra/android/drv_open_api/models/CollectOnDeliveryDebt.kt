/*
 * Jackson-bound debt record with a required banned flag and a nullable Money amount that defaults
 * to null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CollectOnDeliveryDebt(
    @JsonProperty("banned")
    val banned: Boolean,

    @JsonProperty("amount")
    val amount: Money? = null
)
