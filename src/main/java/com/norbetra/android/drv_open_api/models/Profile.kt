/*
 * Maps a driver profile JSON object onto nested bank account, basic info, car and company models
 * plus a BigDecimal rating, with every property non-nullable and without a default.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class Profile (

    @JsonProperty("bankAccount")
    val bankAccount: DriverBankAccount,

    @JsonProperty("basicInfo")
    val basicInfo: DriverBasicInfo,

    @JsonProperty("car")
    val car: CarInfo,

    @JsonProperty("company")
    val company: DriverCompany,

    @JsonProperty("rating")
    val rating: BigDecimal

)
