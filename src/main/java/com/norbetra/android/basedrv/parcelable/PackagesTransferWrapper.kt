/*
 * Carries a packages transfer across Android Parcel boundaries. toSource rebuilds the API
 * PackagesTransfer and unwraps every nested package, and the toWrapper extension goes the other
 * way.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable

import com.norbetra.android.drv_open_api.models.PackagesTransfer
import com.norbetra.android.drv_open_api.models.PackagesTransferType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackagesTransferWrapper(
    private val operatingInstructions: List<String>,
    private val packages: List<PackageWrapper>,
    private val type: PackagesTransferType,
    private val verificationCode: String,
    private val operatingInstructionsUrl: String?,
) : Parcelable {
    /**
     * A null instructions URL stays null on the rebuilt model, and the packages keep their list
     * order.
     */
    fun toSource(): PackagesTransfer = PackagesTransfer(
        operatingInstructions = operatingInstructions,
        packages = packages.map { it.toSource() },
        type = type,
        verificationCode = verificationCode,
        operatingInstructionsUrl = operatingInstructionsUrl,
    )
}
