/*
 * Login request body that maps username and password to JSON keys of the same names.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LoginRequest(
    @field:JsonProperty("password")
    val password: String,
    @field:JsonProperty("username")
    val username: String
)
