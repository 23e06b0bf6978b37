/*
 * Moves a DeliveryLegDetails across Android parcels: the model is turned into wrappers,
 * writeToParcel flattens them, CREATOR rebuilds them and toSource converts back. The parcel holds
 * no field names, only a count before each list and a 0/1 flag before each nullable part, so
 * reading must mirror writing.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.DeliveryLegDetails
import kotlinx.parcelize.parcelableCreator

data class DeliveryLegDetailsWrapper(
    private val linksForDriver: List<LegLinkWrapper>,
    private val packages: List<PackageWrapper>,
    private val noteByDriver: NoteByDriverWrapper?,
    private val proofSpecification: ProofSpecificationWrapper?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size and then its elements, so createFromParcel knows how
        // many to read; for example, two links write 2 and then two LegLinkWrapper payloads.
        parcel.writeInt(linksForDriver.size)
        linksForDriver.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(packages.count())
        packages.forEach { it.writeToParcel(parcel, flags) }
        // Each nullable field gets a presence flag: 0 means null and nothing follows, while 1
        // means the wrapper's own payload follows.
        if (noteByDriver == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            noteByDriver.writeToParcel(parcel, flags)
        }
        if (proofSpecification == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            proofSpecification.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeliveryLegDetailsWrapper> {
        override fun createFromParcel(parcel: Parcel): DeliveryLegDetailsWrapper {
            // Arguments are evaluated in order, so these reads take values from the parcel in the
            // sequence writeToParcel wrote them; reordering fields on either side would misread
            // everything after.
            return DeliveryLegDetailsWrapper(
                MutableList(parcel.readInt()) { parcelableCreator<LegLinkWrapper>().createFromParcel(parcel) },
                MutableList(parcel.readInt()) { parcelableCreator<PackageWrapper>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else NoteByDriverWrapper.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProofSpecificationWrapper.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<DeliveryLegDetailsWrapper?> {
            return arrayOfNulls(size)
        }
    }

    fun toSource(): DeliveryLegDetails {

        return this.let { wrapper ->
            DeliveryLegDetails(
                linksForDriver = wrapper.linksForDriver.map { it.toSource() },
                packages = wrapper.packages.map { it.toSource() },
                noteByDriver = wrapper.noteByDriver?.toSource(),
                proofSpecification = wrapper.proofSpecification?.toSource(),
            )
        }
    }
}
