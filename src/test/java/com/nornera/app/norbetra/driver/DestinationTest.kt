/*
 * Checks, under Robolectric and against a local server, where a driver on duty is sent: picking a
 * street pickup's destination from typed suggestions or from the map, and setting, changing and
 * removing a desired destination. The companion starts one server before the class's tests and
 * stops it after them. Each test must call onDuty first, because that sets run, which the After
 * step uses to go off duty and close every run. The helpers search the views of every shown
 * fragment, tell whether a fragment type has a live view, and find a suggestion row by its exact
 * first-line text. pickAddress waits for the picker to resume, types, lets a second pass, then
 * types again until the wanted row appears.
 */
package com.nornera.app.norbetra.driver

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornera.app.norbetra.driver.fragment.workspace.OccupiedFragment
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetConfirmationFragment
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetEditFragment
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetRangeFragment
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetsNoAvailableFragment
import com.norbetra.android.basedrv.features.addresspicker.AddressPickerFragment
import com.norbetra.android.basedrv.features.addresspicker.PickOnMapFragment
import com.google.android.gms.maps.model.LatLng
import standin.host.HostMaps
import com.norbetra.android.basedrv.view.SwipeButton
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.StandInServer

/** Where the driver on duty heads: a street pickup's destination, and a desired destination. */
@RunWith(RobolectricTestRunner::class)
class DestinationTest {

    companion object {
        /**
         * One server for every test in the class, so calls recorded by earlier tests stay in
         * server.calls.
         */
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() { server = startServerForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stopForApp()
    }

    /**
     * lateinit: if a test ends before onDuty has run, reading it in the After step throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var run: AppRun

    /**
     * Runs even after a failed test: the off-duty swipe is skipped when its button is absent, and
     * the wait's result is not checked.
     */
    @After fun offDutyAndClose() {
        run.offDutyAgain()
        AppRun.closeAll()
    }

    /**
     * run is assigned before logging in, so the After step can still clean up when a login
     * assertion fails.
     */
    private fun onDuty(): AppRun = AppRun().device().launch().also { run = it }.apply { logInOnDuty("driver@example.com", "driver-pass") }

    /**
     * Returns the first match among the shown fragments, dialogs included, or null.
     */
    private fun find(id: Int): View? = run.find(id)

    /**
     * Reified so the `is F` check works at run time; a fragment whose view is gone does not count.
     */
    private inline fun <reified F> shown() = run.fragments().any { it is F && it.view != null }

    /**
     * Looks only at rows attached to the RecyclerView now, so a row scrolled out of view is not
     * found; null when no recycler is shown.
     */
    private fun suggestion(title: String): View? = (find(R.id.recycler) as RecyclerView?)?.let { list ->
        (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.firstLine)?.text == title }
    }

    /** Types [text] into the address picker and picks the suggestion titled [title]. */
    private fun pickAddress(text: String, title: String) {
        // Typed once the picker is in front: it fills in the address being changed as it resumes.
        assertTrue(run.runUntil(5_000) { run.fragments().any { it is AddressPickerFragment && it.isResumed } })
        // The cast throws if the picker has no input field.
        val input = find(R.id.inputEdit) as EditText
        input.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the driver stops typing
        // Typed again if the picker filled in the address being changed over it.
        assertTrue(run.runUntil(15_000) { if (input.text.toString() != text) input.setText(text); suggestion(title) != null })
        // The !! cannot fail here, because the wait just before asserted that the row exists.
        suggestion(title)!!.performClick()
    }

    @Test
    fun occupiedWithADestinationFromTheSuggestionsShowsTheOccupiedSheetUntilBackOnDuty() {
        onDuty()

        // Opens the address picker for the street pickup's destination.
        find(R.id.toOccupied)!!.performClick()
        // "nadrazi" matches two stations; the one picked goes to the server.
        pickAddress("nadrazi", "Hlavni nadrazi")

        // The occupied sheet opens only after the picked address has been accepted.
        assertTrue(run.runUntil(10_000) { shown<OccupiedFragment>() })
        // server.calls holds each request as method plus path, here with the taxi's id in the
        // path.
        assertTrue("POST v2/taxis/T-1001/ordertodest" in server.calls)
        // The sheet shows the full address returned for the picked suggestion, not the text that
        // was typed.
        assertEquals("Hlavni nadrazi, Wilsonova 300/8, 110 00 Praha 2", (find(R.id.destination_address) as TextView).text.toString())

        find(R.id.edit_destination)!!.performClick()
        pickAddress("Brno", "Brno hlavni nadrazi")
        // The cast is nullable because the sheet may be rebuilt while it updates, and startsWith
        // matches the new address in whatever form it is given.
        assertTrue(run.runUntil(10_000) { (find(R.id.destination_address) as TextView?)?.text?.startsWith("Brno") == true })

        // Dispatch plans the next ride: the driver starts it from the sheet, on duty again.
        server.dispatch("driver@example.com", "next")
        // Polled because the swipe button appears only once the dispatched next ride reaches the
        // app.
        assertTrue(run.runUntil(5_000) { find(R.id.swipeStartRide)?.isShown == true })
        (find(R.id.swipeStartRide) as SwipeButton).swipe()
        // screen() names the fragments shown; the occupied sheet must be gone and the online one
        // back.
        assertTrue(run.runUntil(10_000) { "OnlineFragment" in run.screen() && "OccupiedFragment" !in run.screen() })
    }

    @Test
    fun aDestinationPickedOnTheMapIsTheNearestKnownPlace() {
        onDuty()

        find(R.id.toOccupied)!!.performClick()
        // With nothing typed, the list offers the choose-from-map row, matched by its localized
        // title.
        assertTrue(run.runUntil(5_000) { suggestion(run.app.getString(R.string.choose_from_map)) != null })
        suggestion(run.app.getString(R.string.choose_from_map))!!.performClick()
        assertTrue(run.runUntil(5_000) { shown<PickOnMapFragment>() })
        // Looked up anew on each call, so a recreated picker view is still found; single() throws
        // if there is no picker or more than one.
        val picker = { run.fragments().filterIsInstance<PickOnMapFragment>().single().requireView() }
        val address = { picker().findViewById<TextView>(R.id.address).text.toString() }
        // The map starts where the driver is.
        assertTrue(run.runUntil(5_000) { address().startsWith("Staromestske namesti") })
        // Moving the last map created puts its centre near the station, and the address label
        // follows.
        HostMaps.last.drag(LatLng(50.0829, 14.4350))
        assertTrue(run.runUntil(5_000) { address().startsWith("Hlavni nadrazi") })
        picker().findViewById<View>(R.id.confirm).performClick()

        assertTrue(run.runUntil(10_000) { (find(R.id.destination_address) as TextView?)?.text?.startsWith("Hlavni nadrazi") == true })
        (find(R.id.swipe_on_duty) as SwipeButton).swipe()
        // Only the occupied sheet's absence is checked after going back on duty.
        assertTrue(run.runUntil(10_000) { "OccupiedFragment" !in run.screen() })
    }

    @Test
    fun aDesiredDestinationIsSetWithItsRangeChangedAndRemovedUntilNoUseIsLeft() {
        onDuty()

        find(R.id.towards)!!.performClick()
        pickAddress("letiste", "Letiste Vaclava Havla")
        assertTrue(run.runUntil(5_000) { shown<TargetConfirmationFragment>() })
        find(R.id.rangeContainer)!!.performClick()
        assertTrue(run.runUntil(5_000) { shown<TargetRangeFragment>() })
        (find(R.id.picker) as NumberPicker).value = 2 // 20 minutes
        // Confirms the range of 20 minutes, chosen through the picker's value.
        find(R.id.ok)!!.performClick()
        // Lets the app run for half a second so the range sheet closes before confirm is tapped;
        // the result is not used.
        run.runUntil(500)
        find(R.id.confirm)!!.performClick()

        val card = { (find(R.id.desiredDestination)?.findViewById<TextView>(R.id.address))?.text?.toString() }
        // card is null while no desired destination card is shown, so the comparison simply fails
        // until it appears.
        assertTrue(run.runUntil(10_000) { card() == "Letiste Vaclava Havla, Aviaticka, 161 00 Praha 6" })
        // The card's range ends with the 20 minutes picked earlier.
        assertTrue((find(R.id.desiredDestination)!!.findViewById<TextView>(R.id.range)).text.endsWith("20 min"))

        // Changed: the last use.
        find(R.id.more)!!.performClick()
        // The edit sheet offers editing and removing.
        assertTrue(run.runUntil(5_000) { shown<TargetEditFragment>() })
        find(R.id.edit)!!.performClick()
        assertTrue(run.runUntil(5_000) { shown<TargetConfirmationFragment>() })
        find(R.id.addressEdit)!!.performClick()
        pickAddress("Vodickova", "Vodickova 12")
        val confirmation = { run.fragments().filterIsInstance<TargetConfirmationFragment>().single().requireView() }
        // Waits until the confirmation screen shows the newly picked address before confirming it.
        assertTrue(run.runUntil(5_000) { confirmation().findViewById<TextView>(R.id.address).text.startsWith("Vodickova 12") })
        find(R.id.confirm)!!.performClick()
        assertTrue(run.runUntil(10_000) { card()?.startsWith("Vodickova 12") == true })

        find(R.id.more)!!.performClick()
        assertTrue(run.runUntil(5_000) { shown<TargetEditFragment>() })
        find(R.id.remove)!!.performClick()
        // The card counts as removed when it is absent or hidden.
        assertTrue(run.runUntil(10_000) { !shown<TargetEditFragment>() && find(R.id.desiredDestination)?.isShown != true })
        // Removal reaches the server as its own DELETE request.
        assertTrue("DELETE drv/desiredDestination" in server.calls)

        find(R.id.towards)!!.performClick()
        // With the change used up, the same button now leads to the screen that says no desired
        // destination is available.
        assertTrue(run.runUntil(5_000) { shown<TargetsNoAvailableFragment>() })
    }
}
