/*
 * Jackson-mapped passenger drop-off leg that implements Leg. The twelve overridden properties
 * carry the data shared by legs, such as id, destination, state, cancel targets, contact and
 * notes. The other properties hold display data for this leg: chips, header and expanded
 * indicators, a description, the cannot-change-destination flag and an optional eta. Required
 * properties come first and the null-defaulted ones last, so callers can leave out contact,
 * groupLabel, noteForDriver, voiceNotes and eta.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * As a data class, equality, hashCode and copy cover all twenty constructor properties, display
 * lists included. Because eta is a java.time.Instant, Jackson needs a Java time module registered
 * to map it.
 */
data class PassengerDropOff (

    @field:JsonProperty("cancellableTargets")
    override val cancellableTargets: kotlin.collections.List<CancelTarget>,

    @field:JsonProperty("dependentLegIds")
    override val dependentLegIds: kotlin.collections.List<kotlin.String>,

    @field:JsonProperty("destination")
    override val destination: Position,

    @field:JsonProperty("id")
    override val id: kotlin.String,

    @field:JsonProperty("increasesFinalPrice")
    override val increasesFinalPrice: kotlin.Boolean,

    @field:JsonProperty("label")
    override val label: kotlin.String,

    @field:JsonProperty("showCtaFromDistanceMeters")
    override val showCtaFromDistanceMeters: kotlin.Int,

    @field:JsonProperty("state")
    override val state: LegState,

    @field:JsonProperty("description")
    val description: kotlin.String,

    @field:JsonProperty("expandedChips")
    val expandedChips: kotlin.collections.List<OrderChip>,

    @field:JsonProperty("expandedIndicators")
    val expandedIndicators: kotlin.collections.List<ExpandedOrderIndicator>,

    @field:JsonProperty("headerGroupedChips")
    val headerGroupedChips: kotlin.collections.List<OrderChip>,

    @field:JsonProperty("headerIndicators")
    val headerIndicators: kotlin.collections.List<HeaderOrderIndicator>,

    @field:JsonProperty("headerSingleChips")
    val headerSingleChips: kotlin.collections.List<OrderChip>,

    @field:JsonProperty("showCannotChangeDestination")
    val showCannotChangeDestination: kotlin.Boolean,

    @field:JsonProperty("contact")
    override val contact: Contact? = null,

    @field:JsonProperty("groupLabel")
    override val groupLabel: kotlin.String? = null,

    @field:JsonProperty("noteForDriver")
    override val noteForDriver: kotlin.String? = null,

    @field:JsonProperty("voiceNotes")
    override val voiceNotes: kotlin.collections.List<VoiceNote>? = null,

    @field:JsonProperty("eta")
    val eta: java.time.Instant? = null

) : Leg
