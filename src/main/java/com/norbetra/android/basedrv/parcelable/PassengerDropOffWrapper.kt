/*
 * Carries a passenger drop-off leg across Android component or process boundaries as a Parcelable,
 * and turns it back into the API model PassengerDropOff. writeToParcel flattens each field into
 * the Parcel in a fixed order. Creator.createFromParcel then reads the fields back in that same
 * order, handing nested wrappers to their own parcel code. Lists carry their length first, and
 * nullable composite fields carry a 0/1 presence flag. Enums travel as their constant names, and
 * toSource is the way out once the data has been received.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.CancelTarget
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.PassengerDropOff
import java.time.Instant
import kotlinx.parcelize.parcelableCreator

/**
 * All fields are private, so the data leaves only through toSource or a parcel round trip; only
 * the nullable fields may be absent on the wire.
 */
data class PassengerDropOffWrapper(
    private val cancellableTargets: List<CancelTarget>,
    private val dependentLegIds: List<String>,
    private val destination: PositionWrapper,
    private val id: String,
    private val increasesFinalPrice: Boolean,
    private val label: String,
    private val showCtaFromDistanceMeters: Int,
    private val state: LegState,
    private val description: String,
    private val expandedChips: List<OrderChipWrapper>,
    private val expandedIndicators: List<ExpandedOrderIndicatorWrapper>,
    private val headerGroupedChips: List<OrderChipWrapper>,
    private val headerIndicators: List<HeaderOrderIndicatorWrapper>,
    private val headerSingleChips: List<OrderChipWrapper>,
    private val showCannotChangeDestination: Boolean,
    private val contact: ContactWrapper?,
    private val groupLabel: String?,
    private val noteForDriver: String?,
    private val voiceNotes: List<VoiceNoteWrapper>?,
    private val eta: Instant?
) : Parcelable {

    /**
     * Copies plain values as they are and calls toSource on each nested wrapper, keeping list
     * order through map; a null contact or voiceNotes stays null rather than becoming empty.
     */
    fun toSource(): PassengerDropOff {
        return PassengerDropOff(
            cancellableTargets = cancellableTargets,
            dependentLegIds = dependentLegIds,
            destination = destination.toSource(),
            id = id,
            increasesFinalPrice = increasesFinalPrice,
            label = label,
            showCtaFromDistanceMeters = showCtaFromDistanceMeters,
            state = state,
            description = description,
            expandedChips = expandedChips.map { it.toSource() },
            expandedIndicators = expandedIndicators.map { it.toSource() },
            headerGroupedChips = headerGroupedChips.map { it.toSource() },
            headerIndicators = headerIndicators.map { it.toSource() },
            headerSingleChips = headerSingleChips.map { it.toSource() },
            showCannotChangeDestination = showCannotChangeDestination,
            contact = contact?.toSource(),
            groupLabel = groupLabel,
            noteForDriver = noteForDriver,
            voiceNotes = voiceNotes?.map { it.toSource() },
            eta = eta,
        )
    }

    override fun describeContents() = 0

    /**
     * The write order is the contract, because createFromParcel reads fields by position. Adding,
     * removing or reordering a write without the matching read change shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so the reader knows how many names follow. Names are used rather
        // than ordinals, and the reader's valueOf throws if a name matches no constant.
        out.writeInt(cancellableTargets.size)
        cancellableTargets.forEach { out.writeString(it.name) }
        out.writeStringList(dependentLegIds)
        destination.writeToParcel(out, flags)
        out.writeString(id)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (increasesFinalPrice) 1 else 0)
        out.writeString(label)
        out.writeInt(showCtaFromDistanceMeters)
        out.writeString(state.name)
        out.writeString(description)
        out.writeInt(expandedChips.size)
        expandedChips.forEach { it.writeToParcel(out, flags) }
        out.writeInt(expandedIndicators.size)
        expandedIndicators.forEach { it.writeToParcel(out, flags) }
        out.writeInt(headerGroupedChips.size)
        headerGroupedChips.forEach { it.writeToParcel(out, flags) }
        out.writeInt(headerIndicators.size)
        headerIndicators.forEach { it.writeToParcel(out, flags) }
        out.writeInt(headerSingleChips.size)
        headerSingleChips.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if (showCannotChangeDestination) 1 else 0)
        // The presence flag comes before contact so the reader knows whether nested contact data
        // follows.
        if (contact == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contact.writeToParcel(out, flags)
        }
        out.writeString(groupLabel)
        out.writeString(noteForDriver)
        // Writing a flag and then a size keeps null and empty apart. Null writes only 0 and reads
        // back as null, while an empty list writes 1 then 0 and reads back as an empty list.
        if (voiceNotes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(voiceNotes.size)
            voiceNotes.forEach { it.writeToParcel(out, flags) }
        }
        // Instant is Serializable, so eta goes through Java serialization; a null eta is written
        // as null and comes back null through the nullable cast.
        out.writeSerializable(eta)
    }

    class Creator : Parcelable.Creator<PassengerDropOffWrapper> {
        /**
         * Required string slots are asserted with !!, so a null id, label, description, state name
         * or target name fails with NullPointerException. groupLabel and noteForDriver are read
         * without that assertion and may stay null.
         */
        override fun createFromParcel(parcel: Parcel): PassengerDropOffWrapper {
            // Kotlin evaluates named arguments in the order they are written, so this argument
            // list is the read order and must mirror writeToParcel field by field.
            return PassengerDropOffWrapper(
                cancellableTargets = List(parcel.readInt()) { CancelTarget.valueOf(parcel.readString()!!) },
                dependentLegIds = parcel.createStringArrayList()!!,
                destination = parcelableCreator<PositionWrapper>().createFromParcel(parcel),
                id = parcel.readString()!!,
                increasesFinalPrice = parcel.readInt() != 0,
                label = parcel.readString()!!,
                showCtaFromDistanceMeters = parcel.readInt(),
                state = LegState.valueOf(parcel.readString()!!),
                description = parcel.readString()!!,
                expandedChips = List(parcel.readInt()) { OrderChipWrapper.CREATOR.createFromParcel(parcel) },
                expandedIndicators = List(parcel.readInt()) { ExpandedOrderIndicatorWrapper.CREATOR.createFromParcel(parcel) },
                headerGroupedChips = List(parcel.readInt()) { OrderChipWrapper.CREATOR.createFromParcel(parcel) },
                headerIndicators = List(parcel.readInt()) { parcelableCreator<HeaderOrderIndicatorWrapper>().createFromParcel(parcel) },
                headerSingleChips = List(parcel.readInt()) { OrderChipWrapper.CREATOR.createFromParcel(parcel) },
                showCannotChangeDestination = parcel.readInt() != 0,
                contact = if (parcel.readInt() == 0) null else ContactWrapper.CREATOR.createFromParcel(parcel),
                groupLabel = parcel.readString(),
                noteForDriver = parcel.readString(),
                voiceNotes = if (parcel.readInt() != 0)
                    List(parcel.readInt()) { parcelableCreator<VoiceNoteWrapper>().createFromParcel(parcel) }
                else null,
                eta = parcel.readSerializable() as Instant?,
            )
        }

        /**
         * Required by Parcelable.Creator for unparcelling arrays; each slot starts out null.
         */
        override fun newArray(size: Int) = arrayOfNulls<PassengerDropOffWrapper?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerDropOffWrapper> = Creator()
    }
}
