/*
 * Jackson-bound model of the screen data for cancelling a leg: a title, banners and a titled list
 * of failure reasons, plus an optional checklist, helpline number and instruction links.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The first four properties have no default and must be supplied; the last four default to null
 * when not given.
 */
data class LegCancelInfo(

    @JsonProperty("banners")
    val banners: List<InfoBanner>,

    @JsonProperty("reasons")
    val reasons: List<LegFailReasonInfo>,

    @JsonProperty("reasonsTitle")
    val reasonsTitle: String,

    @JsonProperty("title")
    val title: String,

    @JsonProperty("checklist")
    val checklist: List<String>? = null,

    @JsonProperty("checklistTitle")
    val checklistTitle: String? = null,

    @JsonProperty("helplinePhoneNumber")
    val helplinePhoneNumber: String? = null,

    @JsonProperty("instructionLinks")
    val instructionLinks: List<LegLink>? = null
) {

}
