/*
 * Converts an API PassengerDropOff into its parcelable wrapper so the drop-off can be parcelled.
 */
@file:JvmName("PassengerDropOffWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.PassengerDropOff

/**
 * Nested models go through their own toWrapper extensions, and the chip and indicator lists are
 * mapped element by element in order. A null contact or a null voice note list stays null rather
 * than becoming empty, and the remaining fields pass through unchanged.
 */
fun PassengerDropOff.toWrapper(): PassengerDropOffWrapper = PassengerDropOffWrapper(
    cancellableTargets = cancellableTargets,
    dependentLegIds = dependentLegIds,
    destination = destination.toWrapper(),
    id = id,
    increasesFinalPrice = increasesFinalPrice,
    label = label,
    showCtaFromDistanceMeters = showCtaFromDistanceMeters,
    state = state,
    description = description,
    expandedChips = expandedChips.map { it.toWrapper() },
    expandedIndicators = expandedIndicators.map { it.toWrapper() },
    headerGroupedChips = headerGroupedChips.map { it.toWrapper() },
    headerIndicators = headerIndicators.map { it.toWrapper() },
    headerSingleChips = headerSingleChips.map { it.toWrapper() },
    showCannotChangeDestination = showCannotChangeDestination,
    contact = contact?.toWrapper(),
    groupLabel = groupLabel,
    noteForDriver = noteForDriver,
    voiceNotes = voiceNotes?.map { it.toWrapper() },
    eta = eta,
)
