/*
 * Jackson model of a failed depot leg finish: nullable position, comment, Base64 photo and reason
 * text, exposed as a LegFinish.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryDepotFailure (
  @JsonProperty("position")
  override var position: Position? = null,
  @JsonProperty("comment")
  val comment: String? = null,
  @JsonProperty("photo")
  val photo: Base64Content? = null,
  @JsonProperty("reason")
  val reason: String? = null
) : LegFinish
