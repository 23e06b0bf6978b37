/*
 * Starts the app cold under Robolectric and checks where the launch ends: on the login screen, on
 * the forced update dialog, or on a wait for the location permission. One StandInServer serves the
 * whole class; resetServer zeroes minimumVersionCode and clears the recorded calls before each
 * test, so every test sees only its own requests. Each check pairs the activity or screen reached
 * with the app state machine's state name.
 */
package com.nornera.app.norbetra.driver

import android.Manifest
import com.nornera.app.norbetra.driver.activity.SplashActivity
import com.nornera.app.norbetra.driver.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() { server = startServerForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stopForApp()
    }

    @Before
    fun resetServer() {
        // 0 lets every version code through; the update test raises it to Int.MAX_VALUE so that
        // any build is too old.
        server.minimumVersionCode = 0
        server.calls.clear()
    }

    @Test
    fun withoutStoredLoginTheStartEndsOnTheLoginScreen() {
        val run = AppRun().device().launch()

        assertTrue(run.runUntil(20_000) { run.activity is LoginActivity })
        assertTrue(run.screen(), run.screen().endsWith("LoginContainer > IntroductionFragment"))
        // Sorted because the two startup requests may come in either order.
        assertEquals(listOf("GET api/v2/client/configuration", "GET drv/app-params/anonymous"), server.calls.sorted())
        assertEquals("LOGIN", run.app.stateMachine.state.toString())
    }

    @Test
    fun anAppTheServerNoLongerServesShowsTheForcedUpdateDialog() {
        server.minimumVersionCode = Int.MAX_VALUE
        val run = AppRun().device().launch()

        assertTrue(run.runUntil(20_000) { "ForcedUpdateDialog" in run.screen() })
        assertTrue(run.activity is SplashActivity)
        assertEquals("DATA_NOT_AVAILABLE", run.app.stateMachine.state.toString())
    }

    @Test
    fun withoutLocationPermissionTheAppAsksForItAndGoesOnOnceGranted() {
        val run = AppRun().device(grantLocation = false).launch()

        assertTrue(run.runUntil(20_000) { run.app.stateMachine.state.toString() == "MISSING_PERMISSIONS_STATE" && run.activity is SplashActivity })
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in run.lastPermissionRequest!!.requestedPermissions)
        // Nothing is requested from the server while the permission is missing.
        assertTrue(server.calls.isEmpty())

        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The app is covered and shown again, so that it checks the permissions it now has.
        run.coverAndReturn()
        assertTrue(run.runUntil(20_000) { run.activity is LoginActivity })
    }
}
