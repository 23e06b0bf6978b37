/*
 * Tests the on-duty workspace map through HostMaps' last map, whose markers split by tag. Untagged
 * markers are other drivers' taxis; those tagged with MarkerTagOptions are scheduled rides. Each
 * test logs in on duty and keeps the run in a field, so the After step can take the driver off
 * duty again before closing all runs, since the server is shared by the class. The detail screens
 * and the peak hours widget are Compose content, checked and tapped through the compose rule's
 * node finders.
 */
package com.nornera.app.norbetra.driver

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.gms.maps.model.LatLng
import com.nornera.app.norbetra.driver.features.PeakHoursInfoFragment
import com.norbetra.android.base.map.MarkerTagOptions
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursDialogFragment
import com.norbetra.android.drv.scheduled_auctions.ScheduledAuctionsFragment
import com.norbetra.android.drv_open_api.models.ScheduledMultipleAuctions
import com.norbetra.android.drv_open_api.models.ScheduledSingleAuction
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import standin.host.HostMaps

/** On duty, the workspace's map and what hangs off it: the taxis around, the scheduled rides, the peak hours. */
@RunWith(RobolectricTestRunner::class)
class OnDutyMapTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() { server = startServerForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stopForApp()
    }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Set only by onDuty; the After step reads it, so a test that never calls onDuty fails there
     * on the uninitialised lateinit.
     */
    private lateinit var run: AppRun

    /**
     * The driver goes off duty before the runs close, because the server and its on-duty state are
     * shared with the class's other tests.
     */
    @After fun offDutyAndClose() {
        run.offDutyAgain()
        AppRun.closeAll()
    }

    private fun onDuty(): AppRun = AppRun().device().launch().also { run = it }.apply { logInOnDuty("driver@example.com", "driver-pass") }

    /**
     * Splits by tag type: tagged = true keeps the markers whose tag is a MarkerTagOptions, and
     * false keeps all the others.
     */
    private fun AppRun.markers(tagged: Boolean) = HostMaps.last.markers.filter { (it.tag is MarkerTagOptions) == tagged }

    @Test
    fun theTaxisOfOtherDriversOnDutyNearbyShowOnTheMap() {
        val run = onDuty()

        // Waits until any taxi marker exists, then compares the whole set, so extra or missing
        // positions fail.
        assertTrue(run.runUntil(5_000) { run.markers(tagged = false).isNotEmpty() })
        // Two drivers on duty in Prague; the one in Brno is too far.
        assertEquals(setOf(LatLng(50.0833, 14.4340), LatLng(50.1, 14.4)), run.markers(tagged = false).map { it.position }.toSet())
    }

    @Test
    fun scheduledRidesShowAsMarkersAndATapShowsTheirDetail() {
        val run = onDuty()
        // Two tagged markers: one for a single scheduled ride and one for a place with several.
        assertTrue(run.runUntil(10_000) { run.markers(tagged = true).size == 2 })
        // The data carried by a scheduled-ride marker's tag; the cast fails on an untagged marker.
        val data = { marker: standin.host.HostMarker -> (marker.tag as MarkerTagOptions).data }

        HostMaps.last.tap(run.markers(tagged = true).single { data(it) is ScheduledSingleAuction })
        assertTrue(run.runUntil(5_000) { run.fragments().any { it is ScheduledAuctionsFragment } })
        compose.onNodeWithText("Vodickova 12").assertExists()
        compose.onNodeWithText("350 - 420 CZK").assertExists()

        // Where several rides share a place, the list comes first, then the ride picked from it.
        run.fragments().filterIsInstance<ScheduledAuctionsFragment>().single().dismiss()
        assertTrue(run.runUntil(5_000) { run.fragments().none { it is ScheduledAuctionsFragment } })
        HostMaps.last.tap(run.markers(tagged = true).single { data(it) is ScheduledMultipleAuctions })
        assertTrue(run.runUntil(5_000) { run.fragments().any { it is ScheduledAuctionsFragment } })
        compose.onNodeWithText(run.app.getString(R.string.preorder_scheduled_rides_title)).assertExists()
        // Opens the first row whose text contains the auction label; its detail then shows that
        // ride's address.
        compose.onAllNodesWithText(run.app.getString(R.string.preorder_auction_at), substring = true)[0].performClick()
        compose.onNodeWithText("Namesti Miru 9").assertExists()
    }

    @Test
    fun thePeakHoursWidgetShowsTheCoefficientThatHoldsAndOpensItsDialogAndTheMenuItsScreen() {
        val run = onDuty()

        // substring = true matches the label and coefficient even if the widget's text carries
        // more around them.
        compose.onNodeWithText("Peak hours: 1.5 points", substring = true).performClick()
        assertTrue(run.runUntil(5_000) { run.fragments().any { it is PeakHoursDialogFragment } })

        run.fragments().filterIsInstance<PeakHoursDialogFragment>().single().dismiss()
        run.view(R.id.drawer_coefficient)!!.performClick()
        assertTrue(run.runUntil(5_000) { run.fragments().any { it is PeakHoursInfoFragment } })
        (run.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(run.runUntil(5_000) { run.fragments().none { it is PeakHoursInfoFragment } })
    }
}
