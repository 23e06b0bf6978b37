package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Taxi ride history item
 */

data class Taxi(
  @get:JsonProperty("id")
  override val id: kotlin.String,
  @get:JsonProperty("orderedAt")
  override val orderedAt: java.time.Instant,
  @get:JsonProperty("paymentType")
  override val paymentType: com.norbetra.android.drv_open_api.models.PassengerPaymentType,
  @get:JsonProperty("status")
  override val status: com.norbetra.android.drv_open_api.models.HistoryRideStatus,
  @get:JsonProperty("stops")
  val stops: kotlin.collections.List<TaxiHistoryRideStop>,
  @get:JsonProperty("price")
  override val price: Money? = null,
  @get:JsonProperty("confirmationOfTransportUrl")
  val confirmationOfTransportUrl: kotlin.String? = null,
) : HistoryRide
