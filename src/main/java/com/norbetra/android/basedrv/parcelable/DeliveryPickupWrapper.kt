package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.CancelTarget
import com.norbetra.android.drv_open_api.models.DeliveryPickup
import com.norbetra.android.drv_open_api.models.LegState
import java.time.Instant
import kotlinx.parcelize.parcelableCreator

data class DeliveryPickupWrapper(
    private val cancellableTargets: List<CancelTarget>,
    private val dependentLegIds: List<String>,
    private val destination: PositionWrapper,
    private val id: String,
    private val increasesFinalPrice: Boolean,
    private val label: String,
    private val showCtaFromDistanceMeters: Int,
    private val state: LegState,
    private val details: DeliveryLegDetailsWrapper,
    private val enableDriverNotes: Boolean,
    private val headerSingleChips: List<OrderChipWrapper>,
    private val pickupTimeSpecified: Boolean,
    private val shipments: List<ShipmentShortcutWrapper>,
    private val showCancelChooser: Boolean,
    private val contact: ContactWrapper?,
    private val groupLabel: String?,
    private val noteForDriver: String?,
    private val voiceNotes: List<VoiceNoteWrapper>?,
    private val arrivedAt: Instant?,
    private val eta: Instant?,

    ) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(cancellableTargets.size)
            for (e in cancellableTargets) writeString(e.name)

            writeStringList(dependentLegIds)
            destination.writeToParcel(this, flags)

            writeString(id)
            writeInt(if (increasesFinalPrice) 1 else 0)
            writeString(label)
            writeInt(showCtaFromDistanceMeters)
            writeString(state.name)

            details.writeToParcel(this, flags)

            writeInt(if (enableDriverNotes) 1 else 0)

            writeInt(headerSingleChips.size)
            for (e in headerSingleChips) e.writeToParcel(this, flags)

            writeInt(if (pickupTimeSpecified) 1 else 0)

            writeInt(shipments.size)
            for (e in shipments) e.writeToParcel(this, flags)

            writeInt(if (showCancelChooser) 1 else 0)

            // Nullable values are prefixed with a presence flag
            contact.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }

            writeString(groupLabel)
            writeString(noteForDriver)

            voiceNotes.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    for (e in it) e.writeToParcel(this, flags)
                }
            }

            writeSerializable(arrivedAt)
            writeSerializable(eta)
        }
    }

    class Creator : Parcelable.Creator<DeliveryPickupWrapper> {
        override fun createFromParcel(parcel: Parcel) = DeliveryPickupWrapper(
            cancellableTargets = List(parcel.readInt()) {
                CancelTarget.valueOf(parcel.readString()!!)
            },
            dependentLegIds = parcel.createStringArrayList()!!,
            destination = parcelableCreator<PositionWrapper>().createFromParcel(parcel),
            id = parcel.readString()!!,
            increasesFinalPrice = parcel.readInt() != 0,
            label = parcel.readString()!!,
            showCtaFromDistanceMeters = parcel.readInt(),
            state = LegState.valueOf(parcel.readString()!!),
            details = DeliveryLegDetailsWrapper.CREATOR.createFromParcel(parcel),
            enableDriverNotes = parcel.readInt() != 0,
            headerSingleChips = List(parcel.readInt()) { OrderChipWrapper.CREATOR.createFromParcel(parcel) },
            pickupTimeSpecified = parcel.readInt() != 0,
            shipments = List(parcel.readInt()) { parcelableCreator<ShipmentShortcutWrapper>().createFromParcel(parcel) },
            showCancelChooser = parcel.readInt() != 0,
            contact = if (parcel.readInt() != 0) ContactWrapper.CREATOR.createFromParcel(parcel) else null,
            groupLabel = parcel.readString(),
            noteForDriver = parcel.readString(),
            voiceNotes = if (parcel.readInt() != 0)
                List(parcel.readInt()) { parcelableCreator<VoiceNoteWrapper>().createFromParcel(parcel) }
            else
                null,
            arrivedAt = parcel.readSerializable() as Instant?,
            eta = parcel.readSerializable() as Instant?,
        )

        override fun newArray(size: Int) = arrayOfNulls<DeliveryPickupWrapper?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryPickupWrapper> = Creator()
    }

    fun toSource(): DeliveryPickup {
        return DeliveryPickup(
            cancellableTargets = cancellableTargets,
            dependentLegIds = dependentLegIds,
            destination = destination.toSource(),
            id = id,
            increasesFinalPrice = increasesFinalPrice,
            label = label,
            showCtaFromDistanceMeters = showCtaFromDistanceMeters,
            state = state,
            details = details.toSource(),
            enableDriverNotes = enableDriverNotes,
            headerSingleChips = headerSingleChips.map { it.toSource() },
            pickupTimeSpecified = pickupTimeSpecified,
            shipments = shipments.map { it.toSource() },
            showCancelChooser = showCancelChooser,
            contact = contact?.toSource(),
            groupLabel = groupLabel,
            noteForDriver = noteForDriver,
            voiceNotes = voiceNotes?.map { it.toSource() },
            arrivedAt = arrivedAt,
            eta = eta,
        )
    }
}
