/*
 * Jackson-mapped reason a leg can fail, giving the client a title, extra banners and the
 * unfulfilled standards, and whether a comment or photo is mandatory; proofs defaults to null when
 * omitted in Kotlin.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LegFailReasonInfo(

    @field:JsonProperty("additionalBanners")
    val additionalBanners: List<InfoBanner>,

    @field:JsonProperty("commentMandatory")
    val commentMandatory: Boolean,

    @field:JsonProperty("photoMandatory")
    val photoMandatory: Boolean,

    @field:JsonProperty("reason")
    val reason: String,

    @field:JsonProperty("title")
    val title: String,

    @field:JsonProperty("unfulfilledStandards")
    val unfulfilledStandards: UnfulfilledStandards,

    @field:JsonProperty("proofs")
    val proofs: LegCancelProofs? = null
)
