/*
 * Jackson model holding the URLs, the interface version string and the domain list, each read from
 * the JSON key of the same name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationAppParams(
    @JsonProperty("cookieUrl")
    val cookieUrl: String,
    @JsonProperty("javascriptInterfaceVersion")
    val javascriptInterfaceVersion: String,
    @JsonProperty("url")
    val url: String,
    @JsonProperty("verifiedDomains")
    val verifiedDomains: List<String>,
)
