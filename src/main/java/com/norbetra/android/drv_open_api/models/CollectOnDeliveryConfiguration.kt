/*
 * Jackson-bound configuration carrying one required URL string under the key tomSupportUrl.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CollectOnDeliveryConfiguration(
    @JsonProperty("tomSupportUrl")
    val tomSupportUrl: String
)
