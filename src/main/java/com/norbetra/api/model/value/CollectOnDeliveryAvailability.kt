package com.norbetra.api.model.value

/**
 * Sent by the driver app with what it knows of the payment terminal (app versions, last
 * transactions, whether it can make transactions); the server answers with the same object where
 * available says whether the driver may take collect-on-delivery orders, and reason why not.
 */
data class CollectOnDeliveryAvailability(
    val available: Boolean? = null,
    val reason: String? = null,
    val appVersion: Int,
    val tomVersion: Int? = null,
    val transactions: List<GpPaymentInfo> = emptyList(),
    val terminalStatus: Boolean,
)
