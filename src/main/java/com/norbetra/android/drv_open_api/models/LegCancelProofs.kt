/*
 * Jackson-bound model of the proof a driver must give to cancel a leg: a comment and a photo, each
 * with a description and a mandatory flag, under a title.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * The call check description, waiting check description and waitingCheckWarningUntil default to
 * null; waitingCheckWarningUntil is an Instant, so Jackson needs java.time support registered to
 * read it.
 */
data class LegCancelProofs(

    @JsonProperty("driverCommentInputDescription")
    val driverCommentInputDescription: String,

    @JsonProperty("driverCommentInputMandatory")
    val driverCommentInputMandatory: Boolean,

    @JsonProperty("driverPhotoDescription")
    val driverPhotoDescription: String,

    @JsonProperty("driverPhotoMandatory")
    val driverPhotoMandatory: Boolean,

    @JsonProperty("title")
    val title: String,

    @JsonProperty("callCheckDescription")
    val callCheckDescription: String? = null,

    @JsonProperty("waitingCheckDescription")
    val waitingCheckDescription: String? = null,

    @JsonProperty("waitingCheckWarningUntil")
    val waitingCheckWarningUntil: Instant? = null
) {

}
