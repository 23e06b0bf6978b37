/*
 * Carries a DeliveryDropOff model across Android Parcel boundaries. It holds the same fields, with
 * nested models swapped for their Parcelable wrapper types, and rebuilds the model through
 * toSource. writeToParcel flattens every field in one fixed order: enums as constant names,
 * non-null lists as a count followed by each element, nested wrappers through their own
 * writeToParcel, nullable wrappers behind a presence flag, and Instants through Java
 * serialization. Creator.createFromParcel reads the values back in exactly that order, so the two
 * methods must change together, because any added, removed or reordered field on one side shifts
 * every later read. Android locates the reader through the CREATOR field in the companion object.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.CallPhoneNumberSource
import com.norbetra.android.drv_open_api.models.CancelTarget
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.DeliveryDropOffType
import com.norbetra.android.drv_open_api.models.DeliveryPaymentType
import com.norbetra.android.drv_open_api.models.LegState
import java.time.Instant
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is private, so the contents are reached only through toSource or the parcel round
 * trip; data class equality compares all 29 constructor properties.
 */
data class DeliveryDropOffWrapper(
    private val cancellableTargets: List<CancelTarget>,
    private val dependentLegIds: List<String>,
    private val destination: PositionWrapper,
    private val id: String,
    private val increasesFinalPrice: Boolean,
    private val label: String,
    private val showCtaFromDistanceMeters: Int,
    private val state: LegState,
    private val deliveryType: DeliveryDropOffType,
    private val details: DeliveryLegDetailsWrapper,
    private val expandedChips: List<OrderChipWrapper>,
    private val expandedIndicators: List<ExpandedOrderIndicatorWrapper>,
    private val headerGroupedChips: List<OrderChipWrapper>,
    private val headerIndicators: List<HeaderOrderIndicatorWrapper>,
    private val headerSingleChips: List<OrderChipWrapper>,
    private val paymentType: DeliveryPaymentType,
    private val phoneNumberSource: CallPhoneNumberSource,
    private val pickup: PositionWrapper,
    private val sender: ContactWrapper,
    private val shipments: List<ShipmentShortcutWrapper>,
    private val contact: ContactWrapper?,
    private val groupLabel: String?,
    private val noteForDriver: String?,
    private val voiceNotes: List<VoiceNoteWrapper>?,
    private val arrivedAt: Instant?,
    private val collectOnDelivery: CollectOnDeliveryWrapper?,
    private val eta: Instant?,
    private val recipientEta: TimeIntervalWrapper?,
    private val shipmentReturns: ShipmentReturnsWrapper?,
) : Parcelable {

    /**
     * Builds the API model field by field. Enums, strings, numbers, Instants and the id list pass
     * through unchanged, each wrapper is converted with its own toSource, and lists are mapped
     * element by element. Nullable wrappers stay null through the safe call, so a null voiceNotes
     * list yields null rather than an empty list.
     */
    fun toSource() = DeliveryDropOff(
        cancellableTargets = cancellableTargets,
        dependentLegIds = dependentLegIds,
        destination = destination.toSource(),
        id = id,
        increasesFinalPrice = increasesFinalPrice,
        label = label,
        showCtaFromDistanceMeters = showCtaFromDistanceMeters,
        state = state,
        deliveryType = deliveryType,
        details = details.toSource(),
        expandedChips = expandedChips.map { it.toSource() },
        expandedIndicators = expandedIndicators.map { it.toSource() },
        headerGroupedChips = headerGroupedChips.map { it.toSource() },
        headerIndicators = headerIndicators.map { it.toSource() },
        headerSingleChips = headerSingleChips.map { it.toSource() },
        paymentType = paymentType,
        phoneNumberSource = phoneNumberSource,
        pickup = pickup.toSource(),
        sender = sender.toSource(),
        shipments = shipments.map { it.toSource() },
        contact = contact?.toSource(),
        groupLabel = groupLabel,
        noteForDriver = noteForDriver,
        voiceNotes = voiceNotes?.map { it.toSource() },
        arrivedAt = arrivedAt,
        collectOnDelivery = collectOnDelivery?.toSource(),
        eta = eta,
        recipientEta = recipientEta?.toSource(),
        shipmentReturns = shipmentReturns?.toSource(),
    )

    /**
     * Reports no special parcel contents such as file descriptors for this object.
     */
    override fun describeContents() = 0

    /**
     * Writes in the same order that createFromParcel reads. Each list of enums or wrappers is
     * prefixed by its size: for example, two cancellable targets write the int 2 and then two
     * constant names, and the reader uses that count to know how many elements follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cancellableTargets.size)
        for (target in cancellableTargets) {
            out.writeString(target.name)
        }
        // writeStringList records its own length, so no separate count is written here; the reader
        // pairs it with createStringArrayList.
        out.writeStringList(dependentLegIds)
        destination.writeToParcel(out, flags)
        out.writeString(id)
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        out.writeInt(if (increasesFinalPrice) 1 else 0)
        out.writeString(label)
        out.writeInt(showCtaFromDistanceMeters)
        // Enum constants are stored by name, so the reader's valueOf throws an
        // IllegalArgumentException if the name is not a constant of the enum it reads into.
        out.writeString(state.name)
        out.writeString(deliveryType.name)
        details.writeToParcel(out, flags)
        out.writeInt(expandedChips.size)
        for (chip in expandedChips) {
            chip.writeToParcel(out, flags)
        }
        out.writeInt(expandedIndicators.size)
        for (indicator in expandedIndicators) {
            indicator.writeToParcel(out, flags)
        }
        out.writeInt(headerGroupedChips.size)
        for (chip in headerGroupedChips) {
            chip.writeToParcel(out, flags)
        }
        out.writeInt(headerIndicators.size)
        for (indicator in headerIndicators) {
            indicator.writeToParcel(out, flags)
        }
        out.writeInt(headerSingleChips.size)
        for (chip in headerSingleChips) {
            chip.writeToParcel(out, flags)
        }
        out.writeString(paymentType.name)
        out.writeString(phoneNumberSource.name)
        pickup.writeToParcel(out, flags)
        sender.writeToParcel(out, flags)
        out.writeInt(shipments.size)
        for (shipment in shipments) {
            shipment.writeToParcel(out, flags)
        }
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (contact == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contact.writeToParcel(out, flags)
        }
        // Nullable strings need no presence flag, because writeString can record null and
        // readString returns it.
        out.writeString(groupLabel)
        out.writeString(noteForDriver)
        // A null list is kept distinct from an empty one: null writes only 0, while an empty list
        // writes 1 followed by a count of 0.
        if (voiceNotes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(voiceNotes.size)
            for (voiceNote in voiceNotes) {
                voiceNote.writeToParcel(out, flags)
            }
        }
        // The Instant is written through Java serialization, which also accepts null, so arrivedAt
        // and eta carry no separate flag.
        out.writeSerializable(arrivedAt)
        if (collectOnDelivery == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            collectOnDelivery.writeToParcel(out, flags)
        }
        out.writeSerializable(eta)
        if (recipientEta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            recipientEta.writeToParcel(out, flags)
        }
        if (shipmentReturns == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            shipmentReturns.writeToParcel(out, flags)
        }
    }

    /**
     * Rebuilds one DeliveryDropOffWrapper from a parcel written by writeToParcel; Android reaches
     * it through the CREATOR field.
     */
    class Creator : Parcelable.Creator<DeliveryDropOffWrapper> {

        override fun createFromParcel(parcel: Parcel): DeliveryDropOffWrapper {
            // Each count serves as both the ArrayList's initial capacity and the repeat count, so
            // a count of 0 produces an empty list and reads nothing further for that field.
            val targetCount = parcel.readInt()
            val cancellableTargets = ArrayList<CancelTarget>(targetCount)
            repeat(targetCount) {
                // The !! turns a missing string into a NullPointerException before valueOf is
                // called.
                cancellableTargets.add(CancelTarget.valueOf(parcel.readString()!!))
            }
            val dependentLegIds = parcel.createStringArrayList()!!
            // parcelableCreator looks up the CREATOR of the reified type. Some nested wrappers are
            // read this way and others through their CREATOR field directly, and either way the
            // read must consume exactly what that wrapper's writeToParcel wrote.
            val destination = parcelableCreator<PositionWrapper>().createFromParcel(parcel)
            val id = parcel.readString()!!
            val increasesFinalPrice = parcel.readInt() != 0
            val label = parcel.readString()!!
            val showCtaFromDistanceMeters = parcel.readInt()
            val state = LegState.valueOf(parcel.readString()!!)
            val deliveryType = DeliveryDropOffType.valueOf(parcel.readString()!!)
            val details = DeliveryLegDetailsWrapper.CREATOR.createFromParcel(parcel)
            val expandedChipCount = parcel.readInt()
            val expandedChips = ArrayList<OrderChipWrapper>(expandedChipCount)
            repeat(expandedChipCount) {
                expandedChips.add(OrderChipWrapper.CREATOR.createFromParcel(parcel))
            }
            val expandedIndicatorCount = parcel.readInt()
            val expandedIndicators = ArrayList<ExpandedOrderIndicatorWrapper>(expandedIndicatorCount)
            repeat(expandedIndicatorCount) {
                expandedIndicators.add(ExpandedOrderIndicatorWrapper.CREATOR.createFromParcel(parcel))
            }
            val headerGroupedChipCount = parcel.readInt()
            val headerGroupedChips = ArrayList<OrderChipWrapper>(headerGroupedChipCount)
            repeat(headerGroupedChipCount) {
                headerGroupedChips.add(OrderChipWrapper.CREATOR.createFromParcel(parcel))
            }
            val headerIndicatorCount = parcel.readInt()
            val headerIndicators = ArrayList<HeaderOrderIndicatorWrapper>(headerIndicatorCount)
            repeat(headerIndicatorCount) {
                headerIndicators.add(parcelableCreator<HeaderOrderIndicatorWrapper>().createFromParcel(parcel))
            }
            val headerSingleChipCount = parcel.readInt()
            val headerSingleChips = ArrayList<OrderChipWrapper>(headerSingleChipCount)
            repeat(headerSingleChipCount) {
                headerSingleChips.add(OrderChipWrapper.CREATOR.createFromParcel(parcel))
            }
            val paymentType = DeliveryPaymentType.valueOf(parcel.readString()!!)
            val phoneNumberSource = CallPhoneNumberSource.valueOf(parcel.readString()!!)
            val pickup = parcelableCreator<PositionWrapper>().createFromParcel(parcel)
            val sender = ContactWrapper.CREATOR.createFromParcel(parcel)
            val shipmentCount = parcel.readInt()
            val shipments = ArrayList<ShipmentShortcutWrapper>(shipmentCount)
            repeat(shipmentCount) {
                shipments.add(parcelableCreator<ShipmentShortcutWrapper>().createFromParcel(parcel))
            }
            // A flag of 0 means null and nothing else follows for this field; any other value is
            // followed by the contact's own fields.
            val contact = if (parcel.readInt() == 0) null else ContactWrapper.CREATOR.createFromParcel(parcel)
            val groupLabel = parcel.readString()
            val noteForDriver = parcel.readString()
            // Reads the presence flag first and only then the count, mirroring the nested layout
            // on the write side.
            val voiceNotes = if (parcel.readInt() == 0) {
                null
            } else {
                val voiceNoteCount = parcel.readInt()
                val notes = ArrayList<VoiceNoteWrapper>(voiceNoteCount)
                repeat(voiceNoteCount) {
                    notes.add(parcelableCreator<VoiceNoteWrapper>().createFromParcel(parcel))
                }
                notes
            }
            // readSerializable returns an untyped object, so the cast restores the Instant type; a
            // null written earlier comes back as null.
            val arrivedAt = parcel.readSerializable() as Instant?
            val collectOnDelivery =
                if (parcel.readInt() == 0) null else CollectOnDeliveryWrapper.CREATOR.createFromParcel(parcel)
            val eta = parcel.readSerializable() as Instant?
            val recipientEta =
                if (parcel.readInt() == 0) null else parcelableCreator<TimeIntervalWrapper>().createFromParcel(parcel)
            // The flag test is written as != 0 here, which selects the same branches as the == 0
            // checks above.
            val shipmentReturns =
                if (parcel.readInt() != 0) parcelableCreator<ShipmentReturnsWrapper>().createFromParcel(parcel) else null
            return DeliveryDropOffWrapper(
                cancellableTargets = cancellableTargets,
                dependentLegIds = dependentLegIds,
                destination = destination,
                id = id,
                increasesFinalPrice = increasesFinalPrice,
                label = label,
                showCtaFromDistanceMeters = showCtaFromDistanceMeters,
                state = state,
                deliveryType = deliveryType,
                details = details,
                expandedChips = expandedChips,
                expandedIndicators = expandedIndicators,
                headerGroupedChips = headerGroupedChips,
                headerIndicators = headerIndicators,
                headerSingleChips = headerSingleChips,
                paymentType = paymentType,
                phoneNumberSource = phoneNumberSource,
                pickup = pickup,
                sender = sender,
                shipments = shipments,
                contact = contact,
                groupLabel = groupLabel,
                noteForDriver = noteForDriver,
                voiceNotes = voiceNotes,
                arrivedAt = arrivedAt,
                collectOnDelivery = collectOnDelivery,
                eta = eta,
                recipientEta = recipientEta,
                shipmentReturns = shipmentReturns,
            )
        }

        /**
         * Parcel uses this to allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<DeliveryDropOffWrapper>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryDropOffWrapper> = Creator()
    }
}
