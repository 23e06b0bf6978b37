/*
 * Jackson-mapped note with an optional description and photoUrl, either or both of which may be
 * null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class NoteByDriver(

    @JsonProperty("description")
    val description: kotlin.String? = null,

    @JsonProperty("photoUrl")
    val photoUrl: kotlin.String? = null

)
