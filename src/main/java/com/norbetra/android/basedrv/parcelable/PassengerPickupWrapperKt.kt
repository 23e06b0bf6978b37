/*
 * Turns a PassengerPickup API model into a parcelable PassengerPickupWrapper. Plain values are
 * copied unchanged, while nested objects and lists are converted through their own toWrapper
 * extensions.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.PassengerPickup

/**
 * Each list is mapped element by element, so the wrapper holds new lists. contact and voiceNotes
 * are nullable: the safe call keeps a null as null instead of converting it.
 */
fun PassengerPickup.toWrapper() = PassengerPickupWrapper(
    cancellableTargets = this.cancellableTargets,
    dependentLegIds = this.dependentLegIds,
    destination = this.destination.toWrapper(),
    id = this.id,
    increasesFinalPrice = this.increasesFinalPrice,
    label = this.label,
    showCtaFromDistanceMeters = this.showCtaFromDistanceMeters,
    state = this.state,
    description = this.description,
    eta = this.eta,
    expandedChips = this.expandedChips.map { wrapper -> wrapper.toWrapper() },
    expandedIndicators = this.expandedIndicators.map { wrapper -> wrapper.toWrapper() },
    headerGroupedChips = this.headerGroupedChips.map { wrapper -> wrapper.toWrapper() },
    headerIndicators = this.headerIndicators.map { wrapper -> wrapper.toWrapper() },
    headerSingleChips = this.headerSingleChips.map { wrapper -> wrapper.toWrapper() },
    contact = this.contact?.toWrapper(),
    groupLabel = this.groupLabel,
    noteForDriver = this.noteForDriver,
    voiceNotes = this.voiceNotes?.map { wrapper -> wrapper.toWrapper() },
    arrivedAt = this.arrivedAt,
    requestedPickupAt = this.requestedPickupAt,
)
