/*
 * Polymorphic root for leg completion payloads: Jackson reads the "@type" property to choose one
 * of six delivery, depot or taxi finish or failure classes, each of which must expose a mutable
 * position.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The type name is written on output but not passed on to the chosen subclass, so subclasses need
 * no matching field.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME, 
    include = JsonTypeInfo.As.PROPERTY, 
    property = "@type", 
    visible = false
)
@JsonSubTypes(
    JsonSubTypes.Type(value = DeliveryDepotFailure::class, name = "DeliveryDepotFailure"),
    JsonSubTypes.Type(value = DeliveryDepotFinish::class, name = "DeliveryDepotFinish"),
    JsonSubTypes.Type(value = DeliveryLegFailure::class, name = "DeliveryLegFailure"),
    JsonSubTypes.Type(value = DeliveryLegFinish::class, name = "DeliveryLegFinish"),
    JsonSubTypes.Type(value = TaxiLegFailure::class, name = "TaxiLegFailure"),
    JsonSubTypes.Type(value = TaxiLegFinish::class, name = "TaxiLegFinish"),
)
interface LegFinish {

    @get:JsonProperty("position")
    var position: Position?
}
