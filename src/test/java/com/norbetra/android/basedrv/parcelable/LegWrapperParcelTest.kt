/*
 * Checks that a PassengerPickup survives wrapping, being put in a Bundle, marshalling through a
 * Parcel and unwrapping, as screen arguments do when handed on. One test sets the contact and
 * voice notes and compares the whole object. The other checks that a null voice note list and an
 * empty one come back distinct.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Bundle
import android.os.Parcel
import androidx.core.os.bundleOf
import com.norbetra.android.drv_open_api.models.CancelTarget
import com.norbetra.android.drv_open_api.models.Contact
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.OrderChip
import com.norbetra.android.drv_open_api.models.PassengerPickup
import com.norbetra.android.drv_open_api.models.Position
import com.norbetra.android.drv_open_api.models.VoiceNote
import com.norbetra.android.drv_open_api.models.VoiceNoteTrigger
import com.norbetra.android.infra.open_api.models.ThemedIcon
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric provides working Parcel and Bundle classes on the JVM for this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // DriverApp is not in the build yet
class LegWrapperParcelTest {

    /**
     * Every call passes the same fixed values except contact and voiceNotes, which are the fields
     * the tests vary.
     */
    private fun pickup(contact: Contact?, voiceNotes: List<VoiceNote>?) = PassengerPickup(
        cancellableTargets = listOf(CancelTarget.LEG, CancelTarget.RIDE),
        dependentLegIds = listOf("leg-2"),
        destination = Position(lat = 50.08, lon = 14.42, bearing = 90, placeName = "Main station"),
        id = "leg-1",
        increasesFinalPrice = true,
        label = "A",
        showCtaFromDistanceMeters = 200,
        state = LegState.ON_THE_WAY,
        description = "Pick up Jana",
        eta = Instant.parse("2026-12-14T10:15:30Z"),
        expandedChips = listOf(OrderChip(icon = ThemedIcon("dark.png", "light.png"))),
        expandedIndicators = emptyList(),
        headerGroupedChips = emptyList(),
        headerIndicators = emptyList(),
        headerSingleChips = listOf(OrderChip()),
        contact = contact,
        voiceNotes = voiceNotes,
        requestedPickupAt = Instant.parse("2026-12-14T10:00:00Z"),
    )

    /** Marshals the Bundle as the system does when it hands a screen's arguments on. */
    private fun handOn(arguments: Bundle): Bundle {
        val parcel = Parcel.obtain()
        try {
            arguments.writeToParcel(parcel, 0)
            // Rewinds to the start so reading begins at what was just written, not at the end of
            // the data.
            parcel.setDataPosition(0)
            // A class loader is attached before any value is read, because the Bundle unparcels
            // its contents on first access and needs a loader to resolve the wrapper class.
            return Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
        } finally {
            // Returns the Parcel to the pool in finally, so it is recycled even when writing or
            // reading throws.
            parcel.recycle()
        }
    }

    /**
     * The round trip runs source to wrapper, through the marshalled Bundle, and back to the source
     * type. Equality then shows that both conversions and the parcel code agree. The
     * single-argument getParcelable is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun roundTrip(leg: PassengerPickup): PassengerPickup =
        handOn(bundleOf("leg" to leg.toWrapper())).getParcelable<PassengerPickupWrapper>("leg")!!.toSource()

    @Test
    fun pickupSurvivesBundleWithOptionalFieldsSet() {
        // Contact and a voice note are filled in so that their non-null parcel paths are
        // exercised.
        val leg = pickup(Contact("Jana", "+420777000111"), listOf(VoiceNote("Hello", VoiceNoteTrigger.ARRIVAL_STARTED, 150)))
        assertEquals(leg, roundTrip(leg))
    }

    @Test
    fun nullAndEmptyVoiceNotesStayApart() {
        // The null and empty cases are checked separately, so each must come back exactly as it
        // went in.
        assertEquals(null, roundTrip(pickup(null, null)).voiceNotes)
        assertEquals(emptyList<VoiceNote>(), roundTrip(pickup(null, emptyList())).voiceNotes)
    }
}
