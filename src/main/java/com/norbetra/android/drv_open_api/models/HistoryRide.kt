/*
 * Declares a ride-history entry that Jackson deserializes as Delivery or Taxi according to the
 * name in the JSON "@type" property. Both share an id, order instant, payment type, optional price
 * and status.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.time.Instant

/**
 * The discriminator is used only to pick the subtype and is not kept as a property, since visible
 * is false.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "@type",
    visible = false
)
@JsonSubTypes(
    JsonSubTypes.Type(value = Delivery::class, name = "Delivery"),
    JsonSubTypes.Type(value = Taxi::class, name = "Taxi")
)
interface HistoryRide {
    @get:JsonProperty("id")
    val id: String

    @get:JsonProperty("orderedAt")
    val orderedAt: Instant

    @get:JsonProperty("paymentType")
    val paymentType: PassengerPaymentType

    /**
     * Price is the only nullable shared property, so an entry may arrive without one.
     */
    @get:JsonProperty("price")
    val price: Money?

    @get:JsonProperty("status")
    val status: HistoryRideStatus
}
