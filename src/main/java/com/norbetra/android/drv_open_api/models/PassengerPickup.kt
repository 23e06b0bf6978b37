/*
 * Models a passenger pickup leg that Jackson maps to and from JSON, with each property bound to
 * the JSON key of the same name. Properties marked override implement the Leg interface, so code
 * that works with any Leg can read them from a pickup too. The remaining properties are specific
 * to pickups, such as the eta, the arrival and requested pickup instants, and the header and
 * expanded chips and indicators.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PassengerPickup(
    @field:JsonProperty("cancellableTargets") override val cancellableTargets: kotlin.collections.List<CancelTarget> , 
    @field:JsonProperty("dependentLegIds") override val dependentLegIds: kotlin.collections.List<kotlin.String> , 
    @field:JsonProperty("destination") override val destination: Position , 
    @field:JsonProperty("id") override val id: kotlin.String , 
    @field:JsonProperty("increasesFinalPrice") override val increasesFinalPrice: kotlin.Boolean , 
    @field:JsonProperty("label") override val label: kotlin.String , 
    @field:JsonProperty("showCtaFromDistanceMeters") override val showCtaFromDistanceMeters: kotlin.Int , 
    @field:JsonProperty("state") override val state: LegState , 
    @field:JsonProperty("description") val description: kotlin.String , 
    @field:JsonProperty("eta") val eta: java.time.Instant , 
    @field:JsonProperty("expandedChips") val expandedChips: kotlin.collections.List<OrderChip> , 
    @field:JsonProperty("expandedIndicators") val expandedIndicators: kotlin.collections.List<ExpandedOrderIndicator> , 
    @field:JsonProperty("headerGroupedChips") val headerGroupedChips: kotlin.collections.List<OrderChip> , 
    @field:JsonProperty("headerIndicators") val headerIndicators: kotlin.collections.List<HeaderOrderIndicator> , 
    @field:JsonProperty("headerSingleChips") val headerSingleChips: kotlin.collections.List<OrderChip> , 
    @field:JsonProperty("contact") override val contact: Contact? = null, 
    @field:JsonProperty("groupLabel") override val groupLabel: kotlin.String? = null, 
    @field:JsonProperty("noteForDriver") override val noteForDriver: kotlin.String? = null, 
    @field:JsonProperty("voiceNotes") override val voiceNotes: kotlin.collections.List<VoiceNote>? = null, 
    @field:JsonProperty("arrivedAt") val arrivedAt: java.time.Instant? = null, 
    @field:JsonProperty("requestedPickupAt") val requestedPickupAt: java.time.Instant? = null
) : Leg
