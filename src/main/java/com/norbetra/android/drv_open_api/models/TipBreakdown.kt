/*
 * Sealed tip breakdown whose Jackson subtype, delivery or taxi, carries a Money sum.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, visible=false, property="@type")
@JsonSubTypes(
    JsonSubTypes.Type(value = DeliveryTipBreakdown::class, name = "DeliveryTipBreakdown"),
    JsonSubTypes.Type(value = TaxiTipBreakdown::class, name = "TaxiTipBreakdown"),
)
sealed interface TipBreakdown {

    @get:JsonProperty("sum")

    val sum: Money
}
