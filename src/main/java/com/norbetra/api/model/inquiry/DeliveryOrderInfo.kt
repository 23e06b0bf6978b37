/*
 * Pairs a count of drop-offs with details of the party placing the order.
 */
package com.norbetra.api.model.inquiry

data class DeliveryOrderInfo(
    val dropOffCount: Int,
    val orderer: DeliveryOrdererInfo,
)
