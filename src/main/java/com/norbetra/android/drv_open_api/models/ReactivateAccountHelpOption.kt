/*
 * Jackson model for a HelpOption that carries a JSON label plus RegistrationAppParams under
 * webParams.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ReactivateAccountHelpOption(
    @JsonProperty("label")
    override val label: String,
    @JsonProperty("webParams")
    val webParams: RegistrationAppParams,
) : HelpOption
