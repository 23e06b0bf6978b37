/*
 * Carries every field of a DeliveryDepot through an Android Parcel and rebuilds the DeliveryDepot
 * afterwards. Nested values are held as their own wrapper types, and toSource converts each one
 * back. writeToParcel and CREATOR.createFromParcel form a matched pair: the reader consumes values
 * in exactly the order the writer emits them, so both sides must change together.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.CancelTarget
import com.norbetra.android.drv_open_api.models.DeliveryDepot
import com.norbetra.android.drv_open_api.models.LegState
import java.time.Instant
import kotlinx.parcelize.parcelableCreator

data class DeliveryDepotWrapper(
    private val cancellableTargets: List<CancelTarget>,
    private val dependentLegIds: List<String>,
    private val destination: PositionWrapper,
    private val id: String,
    private val increasesFinalPrice: Boolean,
    private val label: String,
    private val showCtaFromDistanceMeters: Int,
    private val state: LegState,
    private val headerGroupedChips: List<OrderChipWrapper>,
    private val headerSingleChips: List<OrderChipWrapper>,
    private val helpLinePhoneNumber: String,
    private val packagesTransfers: List<PackagesTransferWrapper>,
    private val sender: ContactWrapper,
    private val contact: ContactWrapper?,
    private val groupLabel: String?,
    private val noteForDriver: String?,
    private val voiceNotes: List<VoiceNoteWrapper>?,
    private val arrivedAt: Instant?,
    private val details: DeliveryDepotDetailsWrapper?,
    private val eta: Instant?,
    private val pickup: PositionWrapper?
): Parcelable {

    /**
     * Rebuilds the model by position in the DeliveryDepot constructor's argument order. Each
     * wrapper list is mapped element by element through its own toSource, and nullable wrappers
     * stay null through the safe calls.
     */
    fun toSource(): DeliveryDepot {
        return DeliveryDepot(
            cancellableTargets, dependentLegIds, destination.toSource(), id, increasesFinalPrice, label,
            showCtaFromDistanceMeters, state, headerGroupedChips.map { it.toSource() }, headerSingleChips.map { it.toSource() },
            helpLinePhoneNumber, packagesTransfers.map { it.toSource() }, sender.toSource(), contact?.toSource(),
            groupLabel, noteForDriver, voiceNotes?.map { it.toSource() }, arrivedAt, details?.toSource(), eta, pickup?.toSource()
        )
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryDepotWrapper> = object : Parcelable.Creator<DeliveryDepotWrapper> {
            override fun createFromParcel(source: Parcel): DeliveryDepotWrapper {
                return DeliveryDepotWrapper(
                    cancellableTargets = List(source.readInt()) {
                        // Enums travel as their name and are restored by valueOf. A name the
                        // reading side does not know throws IllegalArgumentException.
                        CancelTarget.valueOf(source.readString()!!) },
                    dependentLegIds = source.createStringArrayList()!!,
                    destination = parcelableCreator<PositionWrapper>().createFromParcel(source),
                    id = source.readString()!!,
                    increasesFinalPrice = source.readInt() != 0,
                    label = source.readString()!!,
                    showCtaFromDistanceMeters = source.readInt(),
                    state = LegState.valueOf(source.readString()!!),
                    headerGroupedChips = List(source.readInt()) {
                        OrderChipWrapper.CREATOR.createFromParcel(source) },
                    headerSingleChips = List(source.readInt()) {
                        OrderChipWrapper.CREATOR.createFromParcel(source) },
                    helpLinePhoneNumber = source.readString()!!,
                    packagesTransfers = List(source.readInt()) {
                        parcelableCreator<PackagesTransferWrapper>().createFromParcel(source) },
                    sender = ContactWrapper.CREATOR.createFromParcel(source),
                    contact = if (source.readInt() != 0) ContactWrapper.CREATOR.createFromParcel(source) else null,
                    groupLabel = source.readString(),
                    noteForDriver = source.readString(),
                    voiceNotes = if (source.readInt() != 0) {
                        List(source.readInt()) {
                            parcelableCreator<VoiceNoteWrapper>().createFromParcel(source) }
                    } else null,
                    arrivedAt = source.readSerializable() as Instant?,
                    details = if (source.readInt() != 0) parcelableCreator<DeliveryDepotDetailsWrapper>().createFromParcel(source) else null,
                    eta = source.readSerializable() as Instant?,
                    pickup = if (source.readInt() != 0) parcelableCreator<PositionWrapper>().createFromParcel(source) else null
                )
            }

            // Supplies a null-filled array of the requested size for Parcel's array reads.
            override fun newArray(size: Int): Array<DeliveryDepotWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Output order is fixed and must mirror createFromParcel field by field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(cancellableTargets.size)
            // Only the enum name is written, so the reader can rebuild the value by valueOf.
            cancellableTargets.forEach { writeString(it.name) }
            writeStringList(dependentLegIds)
            destination.writeToParcel(this, flags)
            writeString(id)
            writeInt(if (increasesFinalPrice) 1 else 0)
            writeString(label)
            writeInt(showCtaFromDistanceMeters)
            writeString(state.name)
            writeInt(headerGroupedChips.size)
            headerGroupedChips.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(headerSingleChips.size)
            headerSingleChips.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(helpLinePhoneNumber)
            writeInt(packagesTransfers.size)
            packagesTransfers.forEach {
                it.writeToParcel(this, flags)
            }
            sender.writeToParcel(this, flags)
            // Writes flag 1 and then the contact when present, otherwise only 0. This matches the
            // flag check used when reading.
            contact?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            // writeString accepts null, which lets these two optional strings skip the flag ints
            // used for objects.
            writeString(groupLabel)
            writeString(noteForDriver)
            // Writes flag 1, then the size, then each note. A null list writes only 0.
            voiceNotes?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {  note ->
                    note.writeToParcel(this, flags)
                }
            } ?: run {
                writeInt(0)
            }
            // Written without a flag because writeSerializable handles null itself.
            writeSerializable(arrivedAt)
            details?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            writeSerializable(eta)
            pickup?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    /**
     * Returns 0 to report no special contents such as file descriptors.
     */
    override fun describeContents() = 0
}
