/*
 * Checks what the app does in the background once the driver is on duty: the ongoing notification
 * and keep-alive service follow the duty state, a mock location fix brings a warning, an off-duty
 * switch or nothing depending on the feature flags, and leaving the app without a ride starts no
 * floating button. Every test drives an AppRun against a StandInServer on one port. The class
 * setup writes the server address and flags into system properties, each test starts its own
 * server at that port, and teardown closes the runs before stopping that server.
 */
package com.nornera.app.norbetra.driver

import android.app.Notification
import android.app.NotificationManager
import java.net.ServerSocket
import com.norbetra.android.base.di.EnvConfig
import com.nornera.app.norbetra.common.notifications.KeepAliveService
import com.nornera.app.norbetra.common.util.AbstractFeatureFlagHelper
import com.nornera.app.norbetra.driver.service.FloatingButtonService
import com.norbetra.android.basedrv.view.SwipeButton
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import standin.StandInServer
import standin.host.HostLocation

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {

    companion object {
        /** The app's server address; each test gets a server of its own there, with the driver off duty. */
        private val port = ServerSocket(0).use { it.localPort }

        /** The app reads its settings as it starts, before a test's own server is there. */
        @BeforeClass @JvmStatic fun pointTheAppAtTheServer() = startServerForApp(port).stop()

        /**
         * The class setup calls stop rather than stopForApp, so the properties stay set for all
         * tests and are cleared only here.
         */
        @AfterClass @JvmStatic fun forgetTheServer() {
            System.clearProperty(EnvConfig.BASE_URL_PROPERTY)
            System.clearProperty(AbstractFeatureFlagHelper.FLAGS_PROPERTY)
        }
    }

    private lateinit var server: StandInServer

    @Before fun startServer() { server = StandInServer.start(port) }

    /**
     * The runs close while the test's server still answers; the next test starts a fresh server at
     * the same port.
     */
    @After fun closeRuns() {
        AppRun.closeAll()
        server.stop()
    }

    private fun offDuty(email: String, password: String) = AppRun().device().launch().apply { logInOffDuty(email, password) }

    /**
     * Only a notification with FLAG_ONGOING_EVENT counts, so a notification left under the same id
     * without that flag reads as null.
     */
    private fun AppRun.ongoingNotification(): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(KeepAliveService.NOTIFICATION_ID)
            ?.takeIf { it.flags and Notification.FLAG_ONGOING_EVENT != 0 }

    @Test
    fun onDutyTheOngoingNotificationShowsAndTheKeepAliveServiceRunsUntilOffDuty() {
        val run = offDuty("driver@example.com", "driver-pass")

        run.goOnDuty()

        assertTrue(run.runUntil(20_000) { server.connected("1001") && run.ongoingNotification() != null })
        // services() drains the queue of started services, and stopped = true reads a separate
        // queue, so each check sees only what happened since the last read of that queue.
        assertTrue(KeepAliveService::class.java.name in run.services())
        assertTrue(run.runUntil(5_000) { run.view(R.id.swipe_off_duty) != null })
        (run.view(R.id.swipe_off_duty) as SwipeButton).swipe()
        assertTrue(run.runUntil(20_000) { !server.connected("1001") && run.ongoingNotification() == null })
        assertTrue(KeepAliveService::class.java.name in run.services(stopped = true))
    }

    /** On duty with a fix from a mock location app, with mock detection at [level] (or off). */
    private fun onDutyWithAMockFix(email: String, enabled: Boolean, level: String): AppRun {
        // Overwrites the flags written by the class setup before the app launches; enabled = true
        // with level "warning" gives
        // {"drv-mock-location-detection-enabled":true,"drv-mock-location-detection-level":"warning"}.
        System.setProperty(
            AbstractFeatureFlagHelper.FLAGS_PROPERTY,
            """{"drv-mock-location-detection-enabled":$enabled,"drv-mock-location-detection-level":"$level"}""",
        )
        val run = offDuty(email, email.substringBefore('@') + "-pass")
        // Replaces the plain fix set by device() with a mock one at the same place, after login
        // and before going on duty.
        HostLocation.fix(50.0875, 14.4213, mock = true)
        run.goOnDuty()
        return run
    }

    private fun AppRun.mockWarningShown() = fragments().any { it.tag == "mockLocationDetectionDialog" }

    @Test
    fun aMockFixShowsTheWarningAtLevelWarning() {
        val run = onDutyWithAMockFix("driver@example.com", enabled = true, level = "warning")

        assertTrue(run.runUntil(20_000) { run.mockWarningShown() })
    }

    @Test
    fun aMockFixSendsTheDriverOffDutyAtLevelOffDuty() {
        val run = onDutyWithAMockFix("driver@example.com", enabled = true, level = "off_duty")

        assertTrue(run.runUntil(20_000) { server.reasons["1001"] == "MOCK_LOCATION" })
        assertTrue(run.runUntil(20_000) { "OfflineFragment" in run.screen() })
        assertFalse(run.mockWarningShown())
    }

    @Test
    fun withDetectionOffAMockFixChangesNothing() {
        val run = onDutyWithAMockFix("driver@example.com", enabled = false, level = "off_duty")

        assertTrue(run.runUntil(20_000) { "OnlineFragment" in run.screen() })
        // runUntil gives false only when the time runs out, so this asserts that for three seconds
        // neither the warning showed nor the server recorded a reason.
        assertFalse(run.runUntil(3_000) { run.mockWarningShown() || server.reasons["1001"] != null })
    }

    @Test
    fun onDutyWithoutARideLeavingTheAppStartsNoFloatingButton() {
        ShadowSettings.setCanDrawOverlays(true)
        val run = offDuty("driver@example.com", "driver-pass")
        run.goOnDuty()
        assertTrue(run.runUntil(20_000) { "OnlineFragment" in run.screen() })

        // Stops the front activity, and the services are checked at once, without letting the main
        // looper run again.
        run.leave()

        assertTrue(FloatingButtonService::class.java.name !in run.services())
    }
}
