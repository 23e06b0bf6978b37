/*
 * Passenger push registration body holding only a token, which may be null.
 */
package com.norbetra.api.model.notification

data class PasNotificationRegistrationRequest(
    val token: String? = null,
)
