/*
 * Builds a DeliveryDropOffWrapper from a DeliveryDropOff, mapping fields the same way as the depot
 * mapping. Unlike the depot case, details and pickup are converted without ?. here. Contact,
 * voiceNotes, collectOnDelivery, recipientEta and shipmentReturns use ?. and stay null when
 * absent.
 */
@file:JvmName("DeliveryDropOffWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.DeliveryDropOff

/**
 * The arguments are positional and must match the DeliveryDropOffWrapper constructor order. An
 * empty chip, indicator or shipment list maps to an empty list, while a null voiceNotes stays null
 * rather than becoming empty.
 */
fun DeliveryDropOff.toWrapper() = DeliveryDropOffWrapper(this.cancellableTargets,
    this.dependentLegIds,
    this.destination.toWrapper(),
    this.id,
    this.increasesFinalPrice,
    this.label,
    this.showCtaFromDistanceMeters,
    this.state,
    this.deliveryType,
    this.details.toWrapper(),
    this.expandedChips.map { it.toWrapper() },
    this.expandedIndicators.map { it.toWrapper() },
    this.headerGroupedChips.map { it.toWrapper() },
    this.headerIndicators.map { it.toWrapper() },
    this.headerSingleChips.map { it.toWrapper() },
    this.paymentType,
    this.phoneNumberSource,
    this.pickup.toWrapper(),
    this.sender.toWrapper(),
    this.shipments.map { it.toWrapper() },
    this.contact?.toWrapper(),
    this.groupLabel,
    this.noteForDriver,
    this.voiceNotes?.map { it.toWrapper() },
    this.arrivedAt,
    this.collectOnDelivery?.toWrapper(),
    this.eta,
    this.recipientEta?.toWrapper(),
    this.shipmentReturns?.toWrapper(),
)
