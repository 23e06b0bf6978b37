/*
 * Converts a DeliveryDepot into a DeliveryDepotWrapper. Plain values pass through unchanged,
 * nested models go through their own toWrapper extensions, and lists are mapped element by
 * element. Nullable parts use ?., so a missing contact, voice note list, details or pickup stays
 * null.
 */
@file:JvmName("DeliveryDepotWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.DeliveryDepot

/**
 * No argument names are given, so this order must follow the DeliveryDepotWrapper constructor.
 */
fun DeliveryDepot.toWrapper() = DeliveryDepotWrapper(
    this.cancellableTargets,
    this.dependentLegIds,
    this.destination.toWrapper(),
    this.id,
    this.increasesFinalPrice,
    this.label,
    this.showCtaFromDistanceMeters,
    this.state,
    this.headerGroupedChips.map { it.toWrapper() },
    this.headerSingleChips.map { it.toWrapper() },
    this.helpLinePhoneNumber,
    this.packagesTransfers.map { it.toWrapper() },
    this.sender.toWrapper(),
    this.contact?.toWrapper(),
    this.groupLabel,
    this.noteForDriver,
    this.voiceNotes?.map { it.toWrapper() },
    this.arrivedAt,
    this.details?.toWrapper(),
    this.eta,
    this.pickup?.toWrapper(),
)
