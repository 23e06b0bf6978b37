/*
 * Polymorphic root for leg start payloads; Jackson maps the "@type" name to one of three start
 * classes, each exposing a position that may be null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME, 
    include = JsonTypeInfo.As.PROPERTY, 
    property = "@type", 
    visible = false
)
@JsonSubTypes(
    JsonSubTypes.Type(value = DeliveryDepotStart::class, name = "DeliveryDepotStart"),
    JsonSubTypes.Type(value = DeliveryLegStart::class, name = "DeliveryLegStart"),
    JsonSubTypes.Type(value = TaxiLegStart::class, name = "TaxiLegStart"),
)
interface LegStart {

    /**
     * Read-only here, unlike LegFinish, whose position is a var.
     */
    @get:JsonProperty("position")
    val position: Position?
}
