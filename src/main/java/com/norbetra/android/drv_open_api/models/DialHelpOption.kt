/*
 * Help option pairing a label with a phone number, each bound to same-named JSON fields.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DialHelpOption(
    @field:JsonProperty("label")
    override val label: String,

    @field:JsonProperty("phoneNumber")
    val phoneNumber: String
) : HelpOption
