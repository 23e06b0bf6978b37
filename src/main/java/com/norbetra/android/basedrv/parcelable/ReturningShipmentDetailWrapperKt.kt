/*
 * Converts the API returning-shipment model into its Parcelable wrapper. JvmName sets the Java
 * class name that holds this top-level function.
 */
@file:JvmName("ReturningShipmentDetailWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.ReturningShipmentDetail

/**
 * Field-for-field inverse of ReturningShipmentDetailWrapper.toSource.
 */
fun ReturningShipmentDetail.toWrapper() = ReturningShipmentDetailWrapper(
    cancelledDropOffLegId = cancelledDropOffLegId,
    dropOffAddressSubtitle = dropOffAddressSubtitle,
    dropOffLabel = dropOffLabel,
    parcelCount = parcelCount,
    recipientName = recipientName,
    cancelPhotoUrl = cancelPhotoUrl,
    dropOffAddressTitle = dropOffAddressTitle,
    note = note
)
