/*
 * Passenger registration reply whose only field, mqttPushId, is nullable and defaults to null.
 */
package com.norbetra.api.model.notification

data class PasPushRegistrationResponse(
    val mqttPushId: String? = null,
)
