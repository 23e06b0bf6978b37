package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 * @param canGenerateTransactionId If true, the app can request new transaction ID to make a new payment
 * @param lastPayments Information about last payments (success or error)
 * @param tomVersion TOM service version number
 */
data class GpCollectOnDeliveryStatus(
    @param:JsonProperty("canGenerateTransactionId")
    val canGenerateTransactionId: kotlin.Boolean,
    @param:JsonProperty("lastPayments")
    val lastPayments: kotlin.collections.List<GpPaymentInfo>,
    @param:JsonProperty("tomVersion")
    val tomVersion: kotlin.Int? = null,
)
