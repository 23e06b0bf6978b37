/*
 * Feedback variant of HelpOption that carries only its label.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SendFeedbackHelpOption(
    @field:JsonProperty("label")
    override val label: String
) : HelpOption
