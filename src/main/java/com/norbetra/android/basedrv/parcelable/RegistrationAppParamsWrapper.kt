/*
 * Moves registration app parameters, three strings and a list of verified domains, across a Parcel
 * and back into RegistrationAppParams via toSource.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable

import com.norbetra.android.drv_open_api.models.RegistrationAppParams

data class RegistrationAppParamsWrapper(
    private val cookieUrl: String,
    private val javascriptInterfaceVersion: String,
    private val url: String,
    private val verifiedDomains: List<String>
) : Parcelable {
    fun toSource() = RegistrationAppParams(
        cookieUrl = cookieUrl,
        javascriptInterfaceVersion = javascriptInterfaceVersion,
        url = url,
        verifiedDomains = verifiedDomains
    )

    override fun describeContents() = 0;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The fields are written in the order cookieUrl, javascriptInterfaceVersion, url,
        // verifiedDomains, and createFromParcel reads them in the same order, so adding a field
        // means changing both methods at the same position.
        parcel.writeString(cookieUrl)
        parcel.writeString(javascriptInterfaceVersion)
        parcel.writeString(url)
        parcel.writeStringList(verifiedDomains)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationAppParamsWrapper> = object : Parcelable.Creator<RegistrationAppParamsWrapper> {
            override fun createFromParcel(parcel: Parcel) = RegistrationAppParamsWrapper(
                cookieUrl = parcel.readString()!!,
                javascriptInterfaceVersion = parcel.readString()!!,
                url = parcel.readString()!!,
                verifiedDomains = parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<RegistrationAppParamsWrapper>(size)
        }
    }
}
