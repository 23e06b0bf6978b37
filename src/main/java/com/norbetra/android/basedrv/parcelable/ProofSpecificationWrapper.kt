/*
 * Carries a proof-of-delivery mode and optional verification code params across a Parcel,
 * converting to and from ProofSpecification with toSource and toWrapper. The parcel holds the mode
 * name, then an int presence flag, then the params' own fields when present. createFromParcel
 * reads them back in that same order.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.norbetra.android.drv_open_api.models.ProofOfDeliveryMode
import com.norbetra.android.drv_open_api.models.ProofSpecification

data class ProofSpecificationWrapper(
    private val mode: ProofOfDeliveryMode,
    private val verificationCodeParams: VerificationCodeParamsWrapper?
) : Parcelable {
    fun toSource() = ProofSpecification(
        mode = mode,
        verificationCodeParams = verificationCodeParams?.toSource()
    )

    override fun describeContents() = 0;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The mode is stored by constant name, so renaming a ProofOfDeliveryMode constant makes
        // valueOf throw IllegalArgumentException on parcels written with the old name.
        parcel.writeString(mode.name)
        // Presence flag followed by the optional params
        if (verificationCodeParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested params are written inline with no class marker, so the reader must use
            // parcelableCreator<VerificationCodeParamsWrapper>() at this exact position.
            verificationCodeParams.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProofSpecificationWrapper> = object : Parcelable.Creator<ProofSpecificationWrapper> {
            override fun createFromParcel(parcel: Parcel) = ProofSpecificationWrapper(
                mode = ProofOfDeliveryMode.valueOf(parcel.readString()!!),
                verificationCodeParams = if (parcel.readInt() == 0) null
                else parcelableCreator<VerificationCodeParamsWrapper>().createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ProofSpecificationWrapper>(size)
        }
    }
}
