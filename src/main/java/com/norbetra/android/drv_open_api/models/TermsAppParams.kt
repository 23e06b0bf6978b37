/*
 * Jackson model holding the privacy policy and terms-and-conditions URLs, both non-null strings.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TermsAppParams(
    @JsonProperty("privacyPolicyUrl")
    val privacyPolicyUrl: String,
    @JsonProperty("termsAndConditionsUrl")
    val termsAndConditionsUrl: String)
