/*
 * Request body with an optional token, which defaults to null when not passed.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DrvNotificationRegistrationRequest(@field:JsonProperty("token") val token: String? = null)
