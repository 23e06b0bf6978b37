/*
 * Holds a VerificationCodeParams' code length and code type in a Parcelable form, so the pair can
 * be written to a Parcel and read back.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.VerificationCodeParams
import com.norbetra.android.drv_open_api.models.VerificationCodeType
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationCodeParamsWrapper(
    private val codeLength: Int,
    private val codeType: VerificationCodeType,
) : Parcelable {
    /**
     * Copies both values back without checking them, so a length of 6 comes back as 6.
     */
    fun toSource(): VerificationCodeParams = VerificationCodeParams(
        codeLength = codeLength,
        codeType = codeType,
    )
}
