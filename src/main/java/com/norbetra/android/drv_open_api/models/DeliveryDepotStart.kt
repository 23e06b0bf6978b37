/*
 * Jackson LegStart for a depot leg; unlike the finish models, its position is required.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryDepotStart (
  @JsonProperty("position")
  override val position: Position
) : LegStart
