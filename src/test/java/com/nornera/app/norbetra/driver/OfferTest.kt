/*
 * Tests ride offers reaching a driver on duty, by MQTT or by FCM, and what answering or ignoring
 * them does. Each test starts a fresh server on a port fixed for the class, so its inquiries, push
 * ids and reasons start empty; the server stops after the runs close. onDuty logs in, goes on duty
 * and waits until the server sees the driver connected. Each offer is then followed through the
 * server's inquiry record, found by the id inside the push payload.
 */
package com.nornera.app.norbetra.driver

import android.app.Notification
import android.app.NotificationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.base.di.EnvConfig
import com.nornera.app.norbetra.driver.fragment.workspace.overlay.MessageOverlayFragment
import com.nornera.app.norbetra.driver.push.FcmService
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import standin.StandInServer
import standin.host.HostFirebase

@RunWith(RobolectricTestRunner::class)
class OfferTest {

    companion object {
        /** The app's server address; each test gets a server of its own there, with the driver off duty. */
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass @JvmStatic fun pointTheAppAtTheServer() { System.setProperty(EnvConfig.BASE_URL_PROPERTY, "http://localhost:$port/") }

        @AfterClass @JvmStatic fun forgetTheServer() { System.clearProperty(EnvConfig.BASE_URL_PROPERTY) }
    }

    private lateinit var server: StandInServer

    @Before fun startServer() { server = StandInServer.start(port) }

    @After fun closeRuns() {
        AppRun.closeAll()
        server.stop()
    }

    private val driver = "1001"

    /** Logged in, on duty and connected to the broker. */
    private fun onDuty(): AppRun {
        val run = AppRun().device().launch()
        run.logInOffDuty("driver@example.com", "driver-pass")
        run.goOnDuty()
        assertTrue(run.runUntil(20_000) { "OnlineFragment" in run.screen() && server.connected(driver) })
        return run
    }

    /**
     * A payload is a type name, a semicolon, then JSON with the id at inquiry.id; for example
     * Type;{"inquiry":{"id":"7"}} gives "7".
     */
    private fun inquiryId(payload: String) = ObjectMapper().readTree(payload.substringAfter(';'))["inquiry"]["id"].asText()

    private fun inquiry(payload: String) = server.inquiries.getValue(inquiryId(payload))

    private fun AppRun.offerShown() = "DriverSearchInquiryFragment" in screen()

    @Test
    fun anOfferOverMqttShowsOnceAndItsSecondBidIsAcceptedWithTheArrivalOneMinuteLater() {
        val run = onDuty()

        val payload = server.offer("driver@example.com")

        assertTrue(run.runUntil(10_000) { run.offerShown() })
        // ACKED: the app has reported receiving the offer to the server, before any answer.
        assertTrue(run.runUntil(5_000) { inquiry(payload)["state"].asText() == "ACKED" })
        val notifications = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(notifications.any { it.channelId == "CHANNEL_INQUIRY_2" && it.extras.getString(Notification.EXTRA_TITLE) == "New ride offer" })
        run.view(R.id.arrival_time_plus)!!.performClick()
        run.runUntil(1_000) // the bids can be tapped after half a second
        (run.view(R.id.tariffs_recycler_view) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(run.runUntil(5_000) { inquiry(payload)["state"].asText() == "ACCEPTED" })
        assertEquals("bid-2", inquiry(payload)["bidId"].asText())
        assertEquals(7 * 60L, inquiry(payload)["arrivalSeconds"].asLong()) // 6 minutes away, one step more
        assertTrue(run.runUntil(5_000) { !run.offerShown() })

        server.publish(server.pushIds.getValue(driver), payload) // the same push again
        // The same payload pushed again must not bring the offer back within three seconds.
        assertFalse(run.runUntil(3_000) { run.offerShown() })
    }

    @Test
    fun anAcceptedOfferIsPendingUntilThePlatformGivesItToAnother() {
        val run = onDuty()
        val payload = server.offer("driver@example.com")
        assertTrue(run.runUntil(10_000) { run.offerShown() })
        run.runUntil(1_000)
        (run.view(R.id.tariffs_recycler_view) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pending = { run.view(R.id.pending_offers)?.takeIf { it.isShown }?.let { (it as TextView).text.toString() } }
        // pending gives the counter's text only while it is shown, and null otherwise; null after
        // the rejection means the counter was hidden.
        assertTrue(run.runUntil(5_000) { pending() == run.app.getString(R.string.pending_offers_int, 1) })

        // The rejection message is built by hand in the same type;JSON shape and names the
        // accepted inquiry.
        server.publish(server.pushIds.getValue(driver), """com.norbetra.api.model.OfferRejectedMsg;{"inquiryId":"${inquiryId(payload)}","searchId":"s","pushId":"rejected-1"}""")

        assertTrue(run.runUntil(5_000) { pending() == null })
    }

    @Test
    fun anOfferByFcmShowsAndDecliningRejectsIt() {
        val run = onDuty()
        val payload = server.offer("driver@example.com", kind = "delivery", overMqtt = false)

        // Hands the payload to the app's FcmService, as a push from Firebase would arrive.
        HostFirebase.deliver(FcmService::class.java, mapOf("payload" to payload))

        assertTrue(run.runUntil(10_000) { run.offerShown() })
        run.view(R.id.declineBtn)!!.performClick()
        assertTrue(run.runUntil(5_000) { inquiry(payload)["state"].asText() == "REJECTED" })
        assertTrue(run.runUntil(5_000) { !run.offerShown() })
    }

    @Test
    fun anOfferLeftAloneIsIgnoredAndWithoutATapOnTheWatchdogTheDriverGoesOffDuty() {
        val run = onDuty()
        val payload = server.offer("driver@example.com", seconds = 2) // the countdown runs on the device's clock
        assertTrue(run.runUntil(10_000) { run.offerShown() })

        // Without any tap, the countdown ends and the server records the offer as IGNORED.
        assertTrue(run.runUntil(10_000) { inquiry(payload)["state"].asText() == "IGNORED" })
        assertFalse(run.offerShown())
        assertTrue(run.runUntil(5_000) { run.view(R.id.heartbeat_button)?.isShown == true })

        // idleFor runs the main looper's queued tasks while moving its clock forward, so the
        // watchdog timer fires with no real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(901)) // the configured auto-off interval passes
        assertTrue(run.runUntil(10_000) { run.fragments().any { it is MessageOverlayFragment } })
        // The server keeps AUTO_OFF as the reason this driver went off duty.
        assertEquals("AUTO_OFF", server.reasons[driver])
        assertTrue(run.runUntil(10_000) { !server.connected(driver) })
    }
}
