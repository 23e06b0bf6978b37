/*
 * Login result carrying a non-null access token, its AccessTokenType and the user id, each read
 * from its matching JSON key.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LoginResponse(
    @field:JsonProperty("accessToken")
    val accessToken: String,
    @field:JsonProperty("type")
    val type: AccessTokenType,
    @field:JsonProperty("userId")
    val userId: String
)
