/*
 * Carries an alert comment as optional text plus an optional list of Base64Content photos; either
 * may be omitted.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AlertCommentPayload (

    @field:JsonProperty("photos")
    val photos: kotlin.collections.List<Base64Content>? = null,

    @field:JsonProperty("text")
    val text: kotlin.String? = null
) {

}
