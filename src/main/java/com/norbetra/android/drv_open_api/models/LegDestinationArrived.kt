/*
 * Polymorphic interface for arriving at a leg destination; Jackson chooses the concrete class from
 * the @type property among three named subtypes.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type", visible = false)
@JsonSubTypes(
    JsonSubTypes.Type(DeliveryDepotDestinationArrived::class, name = "DeliveryDepotDestinationArrived"),
    JsonSubTypes.Type(DeliveryLegDestinationArrived::class, name = "DeliveryLegDestinationArrived"),
    JsonSubTypes.Type(TaxiLegDestinationArrived::class, name = "TaxiLegDestinationArrived")
)
interface LegDestinationArrived {

    @get:JsonProperty("position")
    var position: Position?
}
