package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All three text fields are required; collectOnDelivery is the only optional part and defaults to
 * null.
 */
data class DeliveryHistoryRideStop (
  /**
   * Text to label/prefix title/subtitle with (e.g. 'Pickup', 'Stop', 'Destination' or localized `Canceled`)
   */
  @JsonProperty("label")
  val label: String,
  /**
   * Typically full address
   */
  @JsonProperty("subtitle")
  val subtitle: String,
  /**
   * Name of the place (i.e. any popular place name, "Letiště Praha")
   */
  @JsonProperty("title")
  val title: String,
  @JsonProperty("collectOnDelivery")
  val collectOnDelivery: StopCollectOnDelivery? = null
)
