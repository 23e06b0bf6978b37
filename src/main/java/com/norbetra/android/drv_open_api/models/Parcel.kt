/*
 * Holds one required clientParcelId string, mapped by Jackson under that name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Parcel (

    @field:JsonProperty("clientParcelId")
    val clientParcelId: kotlin.String

)
