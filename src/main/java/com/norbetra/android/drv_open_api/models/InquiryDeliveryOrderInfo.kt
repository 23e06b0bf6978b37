package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Delivery order info holder.
 *
 * @param dropOffCount count of drop off points
 * @param headerIndicators [HeaderOrderIndicator]s for order sub header
 * @param orderer orderer of delivery service
 */
data class InquiryDeliveryOrderInfo (

    @JsonProperty("dropOffCount") val dropOffCount: Int,

    @JsonProperty("headerIndicators") val headerIndicators: List<HeaderOrderIndicator>,

    @JsonProperty("orderer") val orderer: InquiryOrdererInfo

)
