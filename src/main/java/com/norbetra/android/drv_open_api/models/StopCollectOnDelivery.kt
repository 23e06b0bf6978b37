/*
 * Immutable Jackson model of a stop's collect-on-delivery charge, made up of a payment type and a
 * Money price.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class StopCollectOnDelivery(
  @get:JsonProperty("paymentType")
  val paymentType: com.norbetra.android.drv_open_api.models.DeliveryPaymentType,
  @get:JsonProperty("price")
  val price: Money,
)
