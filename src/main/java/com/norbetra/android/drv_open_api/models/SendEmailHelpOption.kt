/*
 * Email variant of HelpOption: a label plus the address in to.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Subject and body default to null, so code that builds this class may leave them out.
 */
data class SendEmailHelpOption(
    @field:JsonProperty("label")
    override val label: String,
    @field:JsonProperty("to")
    val to: String,
    @field:JsonProperty("prefilledBody")
    val prefilledBody: String? = null,
    @field:JsonProperty("prefilledSubject")
    val prefilledSubject: String? = null
) : HelpOption
