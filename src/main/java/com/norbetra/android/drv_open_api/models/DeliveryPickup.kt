/*
 * Holds one pickup leg of a delivery, bound to JSON through Jackson annotations on each backing
 * field, so every property reads from and writes to the key named in its annotation. The
 * properties marked override fulfil the Leg interface, so a pickup can be used wherever a Leg is
 * expected. The rest carry pickup-only data such as shipments, header chips, arrival time and ETA.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Parameters without defaults must be given on construction; the trailing nullable ones, from
 * contact through eta, default to null when not passed.
 */
data class DeliveryPickup(
    @field:JsonProperty("cancellableTargets")
    override val cancellableTargets: List<CancelTarget>,

    @field:JsonProperty("dependentLegIds")
    override val dependentLegIds: List<String>,

    @field:JsonProperty("destination")
    override val destination: Position,

    @field:JsonProperty("id")
    override val id: String,

    @field:JsonProperty("increasesFinalPrice")
    override val increasesFinalPrice: Boolean,

    @field:JsonProperty("label")
    override val label: String,

    @field:JsonProperty("showCtaFromDistanceMeters")
    override val showCtaFromDistanceMeters: Int,

    @field:JsonProperty("state")
    override val state: LegState,

    @field:JsonProperty("details")
    val details: DeliveryLegDetails,

    @field:JsonProperty("enableDriverNotes")
    val enableDriverNotes: Boolean,

    @field:JsonProperty("headerSingleChips")
    val headerSingleChips: List<OrderChip>,

    @field:JsonProperty("pickupTimeSpecified")
    val pickupTimeSpecified: Boolean,

    @field:JsonProperty("shipments")
    val shipments: List<ShipmentShortcut>,

    @field:JsonProperty("showCancelChooser")
    val showCancelChooser: Boolean,

    @field:JsonProperty("contact")
    override val contact: Contact? = null,

    @field:JsonProperty("groupLabel")
    override val groupLabel: String? = null,

    @field:JsonProperty("noteForDriver")
    override val noteForDriver: String? = null,

    @field:JsonProperty("voiceNotes")
    override val voiceNotes: List<VoiceNote>? = null,

    @field:JsonProperty("arrivedAt")
    val arrivedAt: Instant? = null,

    @field:JsonProperty("eta")
    val eta: Instant? = null
) : Leg
