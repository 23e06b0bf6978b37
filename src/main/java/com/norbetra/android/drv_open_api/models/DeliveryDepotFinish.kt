/*
 * Jackson LegFinish for a finished depot leg, holding only a nullable position.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryDepotFinish (
  @JsonProperty("position")
  override var position: Position? = null
) : LegFinish
