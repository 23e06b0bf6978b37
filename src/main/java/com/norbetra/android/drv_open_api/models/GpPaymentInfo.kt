package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Result of last online payment attempt
 * @param date Datetime of payment completed (either success or failure)
 * @param paymentReference Identifier of payment session (either success or failure)
 * @param success True if payment was successful
 * @param errorMessage error message if some occurred
 * @param tid transaction ID
 */
data class GpPaymentInfo(
    @param:JsonProperty("date")
    val date: java.time.Instant,
    @param:JsonProperty("paymentReference")
    val paymentReference: kotlin.String,
    @param:JsonProperty("success")
    val success: kotlin.Boolean,
    @param:JsonProperty("errorMessage")
    val errorMessage: kotlin.String? = null,
    @param:JsonProperty("tid")
    val tid: kotlin.String? = null,
)
