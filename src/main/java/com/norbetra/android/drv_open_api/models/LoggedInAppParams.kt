/*
 * Groups the parameter blocks for a logged-in app: help, reactivation (typed as
 * RegistrationAppParams), terms and an optional MQTT block.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only mqttAppParams has a default of null, so Kotlin callers may omit it.
 */
data class LoggedInAppParams(
    @field:JsonProperty("help")
    val help: HelpAppParams,
    @field:JsonProperty("reactivation")
    val reactivation: RegistrationAppParams,
    @field:JsonProperty("terms")
    val terms: TermsAppParams,
    @field:JsonProperty("mqttAppParams")
    val mqttAppParams: MqttAppParams? = null
)
