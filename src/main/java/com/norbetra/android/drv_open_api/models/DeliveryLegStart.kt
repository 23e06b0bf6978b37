/*
 * Delivery leg start payload whose position is required and non-null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryLegStart(
    @field:JsonProperty("position") override val position: Position
) : LegStart
