/*
 * Models one drop-off leg of a delivery as an immutable value that Jackson maps to and from JSON,
 * using the key named in each property's annotation. It implements Leg. The properties marked
 * override carry the data shared by every leg, such as targets, dependent leg ids, destination,
 * state, contact and notes. The other properties add delivery data: pickup position, sender,
 * shipments, payment and phone source, and the chips and indicators for the header and expanded
 * views. Required non-null properties come first, and the nullable ones follow with null defaults.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The annotations use the field: target, so the JSON names sit on the backing fields rather than
 * on the constructor parameters or getters. As a data class, it derives equals, hashCode, toString
 * and copy from every constructor property, so copy(state = newState) gives an equal leg except
 * for state.
 */
data class DeliveryDropOff (

    override @field:JsonProperty("cancellableTargets") val cancellableTargets: kotlin.collections.List<CancelTarget>,

    override @field:JsonProperty("dependentLegIds") val dependentLegIds: kotlin.collections.List<kotlin.String>,

    override @field:JsonProperty("destination") val destination: Position,

    override @field:JsonProperty("id") val id: kotlin.String,

    override @field:JsonProperty("increasesFinalPrice") val increasesFinalPrice: kotlin.Boolean,

    override @field:JsonProperty("label") val label: kotlin.String,

    override @field:JsonProperty("showCtaFromDistanceMeters") val showCtaFromDistanceMeters: kotlin.Int,

    override @field:JsonProperty("state") val state: LegState,

    @field:JsonProperty("deliveryType") val deliveryType: DeliveryDropOffType,

    @field:JsonProperty("details") val details: DeliveryLegDetails,

    @field:JsonProperty("expandedChips") val expandedChips: kotlin.collections.List<OrderChip>,

    @field:JsonProperty("expandedIndicators") val expandedIndicators: kotlin.collections.List<ExpandedOrderIndicator>,

    @field:JsonProperty("headerGroupedChips") val headerGroupedChips: kotlin.collections.List<OrderChip>,

    @field:JsonProperty("headerIndicators") val headerIndicators: kotlin.collections.List<HeaderOrderIndicator>,

    @field:JsonProperty("headerSingleChips") val headerSingleChips: kotlin.collections.List<OrderChip>,

    @field:JsonProperty("paymentType") val paymentType: DeliveryPaymentType,

    @field:JsonProperty("phoneNumberSource") val phoneNumberSource: CallPhoneNumberSource,

    @field:JsonProperty("pickup") val pickup: Position,

    @field:JsonProperty("sender") val sender: Contact,

    @field:JsonProperty("shipments") val shipments: kotlin.collections.List<ShipmentShortcut>,

    override @field:JsonProperty("contact") val contact: Contact? = null,

    override @field:JsonProperty("groupLabel") val groupLabel: kotlin.String? = null,

    override @field:JsonProperty("noteForDriver") val noteForDriver: kotlin.String? = null,

    override @field:JsonProperty("voiceNotes") val voiceNotes: kotlin.collections.List<VoiceNote>? = null,

    @field:JsonProperty("arrivedAt") val arrivedAt: java.time.Instant? = null,

    @field:JsonProperty("collectOnDelivery") val collectOnDelivery: CollectOnDelivery? = null,

    @field:JsonProperty("eta") val eta: java.time.Instant? = null,

    @field:JsonProperty("recipientEta") val recipientEta: TimeInterval? = null,

    @field:JsonProperty("shipmentReturns") val shipmentReturns: ShipmentReturns? = null
) : Leg
