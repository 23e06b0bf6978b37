/*
 * Help option pairing a label with a DialViaConnectType, read as the JSON string LAST or HELPLINE.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DialViaConnectHelpOption(
    @field:JsonProperty("label")
    override val label: String,

    @field:JsonProperty("type")
    val type: com.norbetra.android.drv_open_api.models.DialViaConnectType
) : HelpOption
