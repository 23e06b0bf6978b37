/*
 * Carries a DriverCompanyAddress across an Android Parcel as four strings. toWrapper copies the
 * fields in, writeToParcel writes city, street, zip and country in that order, Creator reads them
 * back in the same order, and toSource rebuilds the address.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.DriverCompanyAddress

data class DriverCompanyAddressWrapper(
    private val city: String,
    private val street: String,
    private val zip: String,
    private val country: String?
) : Parcelable {

    fun toSource(): DriverCompanyAddress {
        return DriverCompanyAddress(
            city,
            street,
            zip,
            country
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(city)
            writeString(street)
            writeString(zip)
            // country is nullable and is written directly, since writeString can store null, so no
            // presence flag is needed here.
            writeString(country)
        }
    }

    class Creator : Parcelable.Creator<DriverCompanyAddressWrapper> {
        override fun createFromParcel(parcel: Parcel): DriverCompanyAddressWrapper {
            // The first three reads use !! because city, street and zip are non-null, so a null in
            // any of those slots throws NullPointerException.
            return DriverCompanyAddressWrapper(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DriverCompanyAddressWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverCompanyAddressWrapper> = Creator()
    }
}

fun DriverCompanyAddress.toWrapper(): DriverCompanyAddressWrapper {
    return DriverCompanyAddressWrapper(city, street, zip, country)
}
