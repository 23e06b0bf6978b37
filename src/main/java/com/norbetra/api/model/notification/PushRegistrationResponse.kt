/*
 * Registration reply with the same single field as PasPushRegistrationResponse: a nullable
 * mqttPushId.
 */
package com.norbetra.api.model.notification

data class PushRegistrationResponse(
    val mqttPushId: String? = null,
)
