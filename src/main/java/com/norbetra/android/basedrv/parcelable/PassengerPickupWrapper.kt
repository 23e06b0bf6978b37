/*
 * Carries a passenger pickup leg across Android parcels and turns it back into the API model.
 * writeToParcel lays the fields out in a fixed sequence, and Creator.createFromParcel reads them
 * back in exactly that sequence, so both must be changed together. Lists go out as a count
 * followed by elements, enums as their names, and nullable nested objects behind a 0/1 presence
 * flag. toSource maps the wrapper back to a PassengerPickup by converting each nested wrapper.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.CancelTarget
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.PassengerPickup
import java.time.Instant
import kotlinx.parcelize.parcelableCreator

data class PassengerPickupWrapper(
    private val cancellableTargets: List<CancelTarget>,
    private val dependentLegIds: List<String>,
    private val destination: PositionWrapper,
    private val id: String,
    private val increasesFinalPrice: Boolean,
    private val label: String,
    private val showCtaFromDistanceMeters: Int,
    private val state: LegState,
    private val description: String,
    private val eta: Instant,
    private val expandedChips: List<OrderChipWrapper>,
    private val expandedIndicators: List<ExpandedOrderIndicatorWrapper>,
    private val headerGroupedChips: List<OrderChipWrapper>,
    private val headerIndicators: List<HeaderOrderIndicatorWrapper>,
    private val headerSingleChips: List<OrderChipWrapper>,
    private val contact: ContactWrapper?,
    private val groupLabel: String?,
    private val noteForDriver: String?,
    private val voiceNotes: List<VoiceNoteWrapper>?,
    private val arrivedAt: Instant?,
    private val requestedPickupAt: Instant?
) : Parcelable {
    /**
     * Each write here pairs with one read in createFromParcel. Inserting, removing or reordering a
     * field on only one side shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The count comes first so the reader can size its List. Each target is stored by enum
        // name, so renaming a CancelTarget constant makes valueOf throw on parcels written with
        // the old name.
        writeInt(this@PassengerPickupWrapper.cancellableTargets.size)
        this@PassengerPickupWrapper.cancellableTargets.forEach { writeString(it.name) }
        writeStringList(this@PassengerPickupWrapper.dependentLegIds)
        this@PassengerPickupWrapper.destination.writeToParcel(this, flags)
        writeString(this@PassengerPickupWrapper.id)
        // Booleans travel as an int: 1 for true, 0 for false. The reader treats any non-zero value
        // as true.
        writeInt(if (this@PassengerPickupWrapper.increasesFinalPrice) 1 else 0)
        writeString(this@PassengerPickupWrapper.label)
        writeInt(this@PassengerPickupWrapper.showCtaFromDistanceMeters)
        writeString(this@PassengerPickupWrapper.state.name)
        writeString(this@PassengerPickupWrapper.description)
        writeSerializable(this@PassengerPickupWrapper.eta)
        writeInt(this@PassengerPickupWrapper.expandedChips.size)
        this@PassengerPickupWrapper.expandedChips.forEach { it.writeToParcel(this, flags) }
        writeInt(this@PassengerPickupWrapper.expandedIndicators.size)
        this@PassengerPickupWrapper.expandedIndicators.forEach { it.writeToParcel(this, flags) }
        writeInt(this@PassengerPickupWrapper.headerGroupedChips.size)
        this@PassengerPickupWrapper.headerGroupedChips.forEach { it.writeToParcel(this, flags) }
        writeInt(this@PassengerPickupWrapper.headerIndicators.size)
        this@PassengerPickupWrapper.headerIndicators.forEach { it.writeToParcel(this, flags) }
        writeInt(this@PassengerPickupWrapper.headerSingleChips.size)
        this@PassengerPickupWrapper.headerSingleChips.forEach { it.writeToParcel(this, flags) }
        // A presence flag is needed because the nested writeToParcel cannot write a null itself.
        // Zero means absent and no contact bytes follow.
        if (this@PassengerPickupWrapper.contact == null) {
            writeInt(0)
        } else {
            writeInt(1)
            this@PassengerPickupWrapper.contact.writeToParcel(this, flags)
        }
        // writeString encodes null on its own, so these nullable strings need no presence flag.
        writeString(this@PassengerPickupWrapper.groupLabel)
        writeString(this@PassengerPickupWrapper.noteForDriver)
        // Null and empty are kept apart. Null writes [0], an empty list writes [1, 0], and two
        // notes write [1, 2, note, note].
        if (this@PassengerPickupWrapper.voiceNotes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(this@PassengerPickupWrapper.voiceNotes.size)
            this@PassengerPickupWrapper.voiceNotes.forEach { it.writeToParcel(this, flags) }
        }
        // writeSerializable accepts null, and the reader casts to Instant? so null comes back as
        // null.
        writeSerializable(this@PassengerPickupWrapper.arrivedAt)
        writeSerializable(this@PassengerPickupWrapper.requestedPickupAt)
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. A field the writer set to null
     * but the reader expects non-null fails on the `!!` with a NullPointerException.
     */
    class Creator : Parcelable.Creator<PassengerPickupWrapper> {
        override fun createFromParcel(source: Parcel): PassengerPickupWrapper = with(source) {
            // The count read first decides how many names the List lambda reads. An unknown name
            // makes valueOf throw IllegalArgumentException.
            val cancellableTargets = List(readInt()) { CancelTarget.valueOf(readString()!!) }
            val dependentLegIds = createStringArrayList()!!
            // The destination has no presence flag, matching the unconditional write of
            // destination.
            val destination = parcelableCreator<PositionWrapper>().createFromParcel(source)
            val id = readString()!!
            val increasesFinalPrice = readInt() != 0
            val label = readString()!!
            val showCtaFromDistanceMeters = readInt()
            val state = LegState.valueOf(readString()!!)
            val description = readString()!!
            // An unchecked cast: a null or non-Instant value here throws ClassCastException. This
            // applies because eta is non-nullable.
            val eta = readSerializable() as Instant
            val expandedChips = List(readInt()) { OrderChipWrapper.CREATOR.createFromParcel(source) }
            val expandedIndicators = List(readInt()) { ExpandedOrderIndicatorWrapper.CREATOR.createFromParcel(source) }
            val headerGroupedChips = List(readInt()) { OrderChipWrapper.CREATOR.createFromParcel(source) }
            val headerIndicators = List(readInt()) { parcelableCreator<HeaderOrderIndicatorWrapper>().createFromParcel(source) }
            val headerSingleChips = List(readInt()) { OrderChipWrapper.CREATOR.createFromParcel(source) }
            // Reads the 0/1 flag written before contact. Only a non-zero flag is followed by
            // contact bytes.
            val contact = if (readInt() == 0) null else ContactWrapper.CREATOR.createFromParcel(source)
            val groupLabel = readString()
            val noteForDriver = readString()
            // The first int is the presence flag and the second is the element count, in the same
            // order they were written.
            val voiceNotes = if (readInt() == 0) null else List(readInt()) { parcelableCreator<VoiceNoteWrapper>().createFromParcel(source) }
            val arrivedAt = readSerializable() as Instant?
            val requestedPickupAt = readSerializable() as Instant?
            PassengerPickupWrapper(
                cancellableTargets,
                dependentLegIds,
                destination,
                id,
                increasesFinalPrice,
                label,
                showCtaFromDistanceMeters,
                state,
                description,
                eta,
                expandedChips,
                expandedIndicators,
                headerGroupedChips,
                headerIndicators,
                headerSingleChips,
                contact,
                groupLabel,
                noteForDriver,
                voiceNotes,
                arrivedAt,
                requestedPickupAt
            )
        }

        /**
         * Returns an all-null array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<PassengerPickupWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerPickupWrapper> = Creator()
    }

    /**
     * Builds the API model from the stored values. Nested wrappers are converted with their own
     * toSource, and null contact or voiceNotes stay null.
     */
    fun toSource(): PassengerPickup {
        return PassengerPickup(
            cancellableTargets = this.cancellableTargets,
            dependentLegIds = this.dependentLegIds,
            destination = this.destination.toSource(),
            id = this.id,
            increasesFinalPrice = this.increasesFinalPrice,
            label = this.label,
            showCtaFromDistanceMeters = this.showCtaFromDistanceMeters,
            state = this.state,
            description = this.description,
            eta = this.eta,
            expandedChips = this.expandedChips.map { it.toSource() },
            expandedIndicators = this.expandedIndicators.map { it.toSource() },
            headerGroupedChips = this.headerGroupedChips.map { it.toSource() },
            headerIndicators = this.headerIndicators.map { it.toSource() },
            headerSingleChips = this.headerSingleChips.map { it.toSource() },
            contact = this.contact?.toSource(),
            groupLabel = this.groupLabel,
            noteForDriver = this.noteForDriver,
            voiceNotes = this.voiceNotes?.map { it.toSource() },
            arrivedAt = this.arrivedAt,
            requestedPickupAt = this.requestedPickupAt,
        )
    }
}
