/*
 * Declares the shared shape of a route leg and how Jackson picks its concrete class. The JSON
 * names the class in an "@type" property, which must match one of five delivery or passenger
 * types, and every implementing class exposes these getters under fixed JSON names.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonProperty

@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "@type",
  visible = false
)
@JsonSubTypes(
  JsonSubTypes.Type(value = DeliveryDepot::class, name = "DeliveryDepot"),
  JsonSubTypes.Type(value = DeliveryDropOff::class, name = "DeliveryDropOff"),
  JsonSubTypes.Type(value = DeliveryPickup::class, name = "DeliveryPickup"),
  JsonSubTypes.Type(value = PassengerDropOff::class, name = "PassengerDropOff"),
  JsonSubTypes.Type(value = PassengerPickup::class, name = "PassengerPickup")
)
interface Leg {

  @get:JsonProperty("cancellableTargets")
  val cancellableTargets : List<CancelTarget>

  @get:JsonProperty("contact")
  val contact : Contact?

  @get:JsonProperty("dependentLegIds")
  val dependentLegIds : List<String>

  @get:JsonProperty("destination")
  val destination : Position

  @get:JsonProperty("groupLabel")
  val groupLabel : String?

  @get:JsonProperty("id")
  val id : String

  @get:JsonProperty("increasesFinalPrice")
  val increasesFinalPrice : Boolean

  @get:JsonProperty("label")
  val label : String?

  @get:JsonProperty("noteForDriver")
  val noteForDriver : String?

  @get:JsonProperty("showCtaFromDistanceMeters")
  val showCtaFromDistanceMeters : Int

  @get:JsonProperty("state")
  val state : LegState

  @get:JsonProperty("voiceNotes")
  val voiceNotes : List<VoiceNote>?

}
