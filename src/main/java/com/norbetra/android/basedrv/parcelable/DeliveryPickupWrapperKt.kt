/*
 * Converts an API DeliveryPickup into its parcelable DeliveryPickupWrapper by passing each field
 * positionally and turning each nested model into its own wrapper through the matching toWrapper
 * extension.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.DeliveryPickup

/**
 * Arguments are positional, so their order must match the wrapper constructor; a null contact or
 * voiceNotes stays null rather than becoming an empty value.
 */
fun DeliveryPickup.toWrapper(): DeliveryPickupWrapper =
    DeliveryPickupWrapper(
        cancellableTargets,
        dependentLegIds,
        destination.toWrapper(),
        id,
        increasesFinalPrice,
        label,
        showCtaFromDistanceMeters,
        state,
        details.toWrapper(),
        enableDriverNotes,
        headerSingleChips.map { headerSingleChip ->
            headerSingleChip.toWrapper()
        },
        pickupTimeSpecified,
        shipments.map { shipment ->
            shipment.toWrapper()
        },
        showCancelChooser,
        contact?.toWrapper(),
        groupLabel,
        noteForDriver,
        voiceNotes?.map { audioRecord ->
            audioRecord.toWrapper()
        },
        arrivedAt,
        eta
    )
