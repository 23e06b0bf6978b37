/*
 * Drives the app end to end under Robolectric against a StandInServer. From the off-duty screen it
 * opens the alerts list and then an unread alert, and checks the read call. It checks that a reply
 * without its required comment posts nothing, that a reply with a photo and text is posted and
 * stored, and that the unread indicator then hides.
 */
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
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import standin.host.HostCamera

/** The alerts from the side menu. Paged lists (Paging) deliver their pages through Compose's main-thread dispatcher, which
 * stays bound to the first test's frames in a JVM: so this class holds one test (each class runs in a JVM of its own). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlertsTest {

    companion object {
        private lateinit var server: StandInServer

        /**
         * One server serves the whole class: it starts before the test and stops after it.
         */
        @BeforeClass @JvmStatic fun startServer() { server = startServerForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stopForApp()
    }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Closes the app runs after the test so no activity carries over.
     */
    @After fun closeRuns() = AppRun.closeAll()

    /**
     * Binds the compose rule into until so each wait only passes its condition.
     */
    private fun AppRun.until(done: () -> Boolean) = until(compose, done)

    @Test
    fun anUnreadAlertIsMarkedReadWhenOpenedAndTakesAReplyWithAPictureButNotOneWithoutItsComment() {
        val run = offDuty()
        run.openFromMenu(R.id.drawer_alerts)
        run.until { run.shows("Your car's inspection") }

        run.tap("Your car's inspection")
        // Both conditions are polled together, so the read call must have reached the server by
        // the time the answer button shows.
        run.until { "POST drv/alerts/alert-2/read" in server.calls && run.shows(run.string(R.string.alerts_answer)) }
        run.tap(run.string(R.string.alerts_answer))
        run.until { run.shows(run.string(R.string.alerts_send)) }
        run.tap(run.string(R.string.alerts_send)) // the alert asks for a comment: none, nothing sent
        run.until { run.shows(run.string(R.string.required_field)) }
        // Once the required-field message is visible, no comments call may have reached the
        // server.
        assertTrue("POST drv/alerts/alert-2/comments" !in server.calls)

        run.tap(run.string(R.string.photo_camera))
        HostCamera.takePicture(run.activity!!)
        run.type("Sent by post today")
        run.tap(run.string(R.string.alerts_send))

        run.until { "POST drv/alerts/alert-2/comments" in server.calls && run.shows("Sent by post today") }
        // Reads back what the server stored under key 1001. The last comment on alert-2 must be
        // the reply just sent.
        val reply = server.alerts.getValue("1001").single { it["id"].asText() == "alert-2" }["comments"].last()
        // The stored reply must carry the typed text and a photo count of 1, matching the single
        // picture taken.
        assertEquals(listOf("Sent by post today", "1"), listOf("text", "photoCount").map { reply[it].asText() })
        run.openMenu()
        // After the alert has been read, the unread indicator in the menu must stop showing within
        // the runUntil limit.
        assertTrue(run.runUntil(5_000) { !run.view(R.id.unread_alerts)!!.isShown })
    }
}
