/*
 * Maps a wider driver profile JSON object that keeps the basic info, car, company and rating also
 * found in Profile, and adds driver card, phone number, taxi status and working city.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Only bankAccount is nullable with a null default, so it is the sole property that may be left
 * out, and it uses BankAccountV2 rather than DriverBankAccount.
 */
data class ProfileV2 (

    @JsonProperty("basicInfo")
    val basicInfo: DriverBasicInfo,

    @JsonProperty("car")
    val car: CarInfo,

    @JsonProperty("company")
    val company: DriverCompany,

    @JsonProperty("driverCard")
    val driverCard: DriverCard,

    @JsonProperty("phoneNumber")
    val phoneNumber: String,

    @JsonProperty("rating")
    val rating: BigDecimal,

    @JsonProperty("status")
    val status: TaxiStatus,

    @JsonProperty("workingCity")
    val workingCity: WorkingCity,

    @JsonProperty("bankAccount")
    val bankAccount: BankAccountV2? = null

)
