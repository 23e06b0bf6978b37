/*
 * Holds one depot delivery leg as read by Jackson, with each constructor parameter bound to the
 * JSON key named in its @JsonProperty. Parameters marked override fulfil the Leg contract, so code
 * that works with any Leg can read them. The rest, such as the chips, package transfers, sender
 * and details, are reachable only through this type.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Parameters without a default must be supplied by the caller or the JSON, while those defaulting
 * to null may be left out. Reading the Instant fields needs an ObjectMapper that supports
 * java.time types.
 */
data class DeliveryDepot(@JsonProperty("cancellableTargets")override val cancellableTargets: List<CancelTarget>,
						 @JsonProperty("dependentLegIds")override val dependentLegIds: List<String>,
						 @JsonProperty("destination")override val destination: Position,
						 @JsonProperty("id")override val id: String,
						 @JsonProperty("increasesFinalPrice")override val increasesFinalPrice: Boolean,
						 @JsonProperty("label")override val label: String,
						 @JsonProperty("showCtaFromDistanceMeters")override val showCtaFromDistanceMeters: Int,
						 @JsonProperty("state")override val state: LegState,
						 @JsonProperty("headerGroupedChips")
	val headerGroupedChips: List<OrderChip>,
						 @JsonProperty("headerSingleChips")
	val headerSingleChips: List<OrderChip>,
						 @JsonProperty("helpLinePhoneNumber")
	val helpLinePhoneNumber: String,
						 @JsonProperty("packagesTransfers")
	val packagesTransfers: List<PackagesTransfer>,
						 @JsonProperty("sender")
	val sender: Contact,
						 @JsonProperty("contact")override val contact: Contact? = null,
						 @JsonProperty("groupLabel")override val groupLabel: String? = null,
						 @JsonProperty("noteForDriver")override val noteForDriver: String? = null,
						 @JsonProperty("voiceNotes")override val voiceNotes: List<VoiceNote>? = null,
						 @JsonProperty("arrivedAt")
	val arrivedAt: Instant? = null,
						 @JsonProperty("details")
	val details: DeliveryDepotDetails? = null,
						 @JsonProperty("eta")
	val eta: Instant? = null,
						 @JsonProperty("pickup")
	val pickup: Position? = null) : Leg
