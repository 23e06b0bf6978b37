package com.nornera.app.norbetra.driver

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.norbetra.android.basedrv.view.SwipeButton
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import standin.StandInServer

/** The ride history from the side menu. Paged lists (Paging) deliver their pages through Compose's main-thread dispatcher, which
 * stays bound to the first test's frames in a JVM: so this class holds one test (each class runs in a JVM of its own). */
@RunWith(RobolectricTestRunner::class)
class HistoryRidesTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() { server = startServerForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stopForApp()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @After fun closeRuns() = AppRun.closeAll()

    private fun AppRun.until(done: () -> Boolean) = until(compose, done)

    @Test
    fun theRideHistoryListsTheRidesPageByPageByTypeAndTheDetailOpensTheReceipt() {
        val run = offDuty()
        // 25 rides: 22 older ones after the seed's three, so that the history comes in pages (15 rides a page).
        val rides = server.accountByEmail("driver@example.com")["historyRides"] as ArrayNode
        (1..22).forEach { i -> rides.add(rides[2].deepCopy<ObjectNode>().put("id", "h-old-$i").also { (it["stops"][1] as ObjectNode).put("title", "Older stop $i") }) }
        run.openFromMenu(R.id.drawer_rides)
        run.until { run.shows("Letiste Vaclava Havla") }
        run.until { run.scroll(2_000f); run.shows("Older stop 22") } // the next page comes as the driver scrolls on
        assertEquals(2, server.calls.count { it == "GET drv/rides/history" })

        run.until { run.scroll(-2_000f); run.shows("Letiste Vaclava Havla") && run.shows("Vinohradska 12") }

        // The type switcher: Delivery lists the delivery ride alone, All every ride again.
        run.find(R.id.ride_type_delivery)!!.performClick()
        run.until { run.shows("Vinohradska 12") && !run.shows("Letiste Vaclava Havla") && !run.shows("Smichovske nadrazi") }
        run.find(R.id.ride_type_all)!!.performClick()
        // The list keeps the delivery ride in view: the newest ride is above it.
        run.until { run.scroll(-2_000f); run.shows("Letiste Vaclava Havla") && run.shows("Vinohradska 12") }

        run.tap("Letiste Vaclava Havla")
        run.until { "HistoryRidesDetailFragment" in run.screen() && run.shows(run.string(R.string.show_confirmation_of_transport)) }
        run.tap(run.string(R.string.show_confirmation_of_transport))

        val intent = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent?.action)
        assertEquals(server.url + "receipts/h-3", intent.dataString)
    }
}
