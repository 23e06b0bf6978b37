/*
 * Jackson-mapped payload for finishing a delivery leg, a LegFinish like DeliveryLegFailure.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field defaults to null, so an empty finish can be built with no arguments; position stays
 * a mutable override.
 */
data class DeliveryLegFinish(
    @field:JsonProperty("position") override var position: Position? = null,
    @field:JsonProperty("cancelledShipmentIds") val cancelledShipmentIds: List<String>? = null,
    @field:JsonProperty("collectOnDeliveryPaymentType") val collectOnDeliveryPaymentType: CollectOnDeliveryPaymentType? = null,
    @field:JsonProperty("noteByDriverComment") val noteByDriverComment: String? = null,
    @field:JsonProperty("noteByDriverPhoto") val noteByDriverPhoto: Base64Content? = null,
    @field:JsonProperty("paymentInfo") val paymentInfo: PaymentInfo? = null
) : LegFinish
