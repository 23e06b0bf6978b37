/*
 * Builds the parcelable form of an API PackagesTransfer.
 */
@file:JvmName("PackagesTransferWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.PackagesTransfer

/**
 * Only the packages list needs converting; the strings, the transfer type and the nullable URL
 * pass through unchanged.
 */
fun PackagesTransfer.toWrapper(): PackagesTransferWrapper = PackagesTransferWrapper(
    operatingInstructions = operatingInstructions,
    packages = packages.map { it.toWrapper() },
    type = type,
    verificationCode = verificationCode,
    operatingInstructionsUrl = operatingInstructionsUrl,
)
