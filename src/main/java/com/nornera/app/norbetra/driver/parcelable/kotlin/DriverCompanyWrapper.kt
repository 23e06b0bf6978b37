/*
 * Carries a DriverCompany across an Android Parcel, nesting a DriverCompanyAddressWrapper for the
 * billing address. toWrapper and toSource convert in both directions, passing the address through
 * its own wrapper. writeToParcel and Creator.createFromParcel share one layout: editable as an
 * int, a flagged nested address, three strings, a flagged Boolean, then taxId.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.DriverCompany

data class DriverCompanyWrapper(
    private val editable: Boolean,
    private val billingAddress: DriverCompanyAddressWrapper?,
    private val companyId: String?,
    private val companyName: String?,
    private val displayName: String?,
    private val paysVAT: Boolean?,
    private val taxId: String?
) : Parcelable {

    fun toSource(): DriverCompany {
        return DriverCompany(
            editable,
            billingAddress?.toSource(),
            companyId,
            companyName,
            displayName,
            paysVAT,
            taxId
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Booleans are stored as ints here, 1 for true and 0 for false, and the reader treats
            // any nonzero value as true.
            writeInt(if (editable) 1 else 0)
            if (billingAddress != null) {
                writeInt(1)
                // The address writes its four strings inline after the flag. The reader hands the
                // same parcel to DriverCompanyAddressWrapper.CREATOR at this point, so both sides
                // must keep the nested block in this position.
                billingAddress.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
            writeString(companyId)
            writeString(companyName)
            writeString(displayName)
            // paysVAT has three states: null writes 0, false writes 1 then 0, and true writes 1
            // then 1.
            if (paysVAT != null) {
                writeInt(1)
                writeInt(if (paysVAT) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(taxId)
        }
    }

    class Creator : Parcelable.Creator<DriverCompanyWrapper> {
        override fun createFromParcel(parcel: Parcel): DriverCompanyWrapper {
            return DriverCompanyWrapper(
                editable = parcel.readInt() != 0,
                billingAddress = if (parcel.readInt() == 0) null else DriverCompanyAddressWrapper.CREATOR.createFromParcel(
                    parcel
                ),
                companyId = parcel.readString(),
                companyName = parcel.readString(),
                displayName = parcel.readString(),
                paysVAT = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                taxId = parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<DriverCompanyWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverCompanyWrapper> = Creator()
    }
}

fun DriverCompany.toWrapper(): DriverCompanyWrapper {
    return DriverCompanyWrapper(
        this.editable,
        this.billingAddress?.toWrapper(),
        this.companyId,
        this.companyName,
        this.displayName,
        this.paysVAT,
        this.taxId
    )
}
