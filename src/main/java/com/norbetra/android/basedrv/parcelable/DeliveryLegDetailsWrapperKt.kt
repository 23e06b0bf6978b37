/*
 * Builds the wrapper by mapping each link and package, and any non-null note and proof
 * specification, through their own toWrapper, with nulls kept as null; it is the inverse of
 * toSource.
 */
@file:JvmName("DeliveryLegDetailsWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.DeliveryLegDetails

fun DeliveryLegDetails.toWrapper(): DeliveryLegDetailsWrapper =
    this.let { details ->
        DeliveryLegDetailsWrapper(
            linksForDriver = details.linksForDriver.map { it.toWrapper() },
            packages = details.packages.map { it.toWrapper() },
            noteByDriver = details.noteByDriver?.toWrapper(),
            proofSpecification = details.proofSpecification?.toWrapper(),
        )
    }
