/*
 * Carries the push registration result, where mqttPushId is nullable and defaults to null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PushRegistrationResponse (

    @JsonProperty("mqttPushId")
    val mqttPushId: String? = null

)
