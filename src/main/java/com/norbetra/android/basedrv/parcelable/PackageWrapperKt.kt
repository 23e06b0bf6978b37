/*
 * Wraps an API Package so it can be parcelled.
 */
@file:JvmName("PackageWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.Package

/**
 * Each parcel is wrapped in list order, and an empty list stays empty.
 */
fun Package.toWrapper(): PackageWrapper = PackageWrapper(
    destination = destination.toWrapper(),
    handoverId = handoverId,
    packageId = packageId,
    parcels = parcels.map { it.toWrapper() },
    recipientName = recipientName,
)
