/*
 * Jackson-bound payment instructions combining an account number, a Long variable symbol, the
 * total debt with its QR code, a SazkaPaymentInfo block and a list of partitioned QR codes; every
 * field is required.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CollectOnDeliveryPaymentInstructionsResponse(
    @JsonProperty("accountNumber")
    val accountNumber: String,

    @JsonProperty("debt")
    val debt: Money,

    @JsonProperty("qrCodeTotalDebt")
    val qrCodeTotalDebt: Base64Content,

    @JsonProperty("qrCodesPartitioned")
    val qrCodesPartitioned: List<CollectOnDeliveryPartitionedQrCode>,

    @JsonProperty("sazkaInfo")
    val sazkaInfo: SazkaPaymentInfo,

    @JsonProperty("variableSymbol")
    val variableSymbol: Long
)
