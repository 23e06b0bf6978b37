/*
 * Carries the TipBreakdown sum together with the list of individual delivery tips, both mapped
 * from JSON.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryTipBreakdown(
    @field:JsonProperty("sum")
    override val sum: Money,

    @field:JsonProperty("deliveryTips")
    val deliveryTips: List<DeliveryTip>
) : TipBreakdown
