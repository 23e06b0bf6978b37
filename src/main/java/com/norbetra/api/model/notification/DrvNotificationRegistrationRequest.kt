/*
 * Driver push registration body: the token may be null, but appBuild is required.
 */
package com.norbetra.api.model.notification

data class DrvNotificationRegistrationRequest(
    val token: String? = null,
    val appBuild: String,
)
