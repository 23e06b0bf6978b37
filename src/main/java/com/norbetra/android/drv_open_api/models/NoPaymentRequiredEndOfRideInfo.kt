/*
 * EndOfRideInfo variant that holds a required driverPrice in Money and an optional RatingInfo,
 * which defaults to null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class NoPaymentRequiredEndOfRideInfo(

    @JsonProperty("driverPrice")
    val driverPrice: Money,

    @JsonProperty("ratingInfo")
    val ratingInfo: RatingInfo? = null

) : EndOfRideInfo
