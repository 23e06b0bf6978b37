/*
 * Tests the workspace a logged-in driver works from: going on and off duty, the checks made before
 * going on duty, and the dialogs and screens that some accounts get. Each test logs in a different
 * account on a StandInServer that the whole class shares, so tests that check a call is absent
 * first clear the recorded calls. Compose dialogs are reached through the rule, and view dialogs
 * through fragments and their tags. Night mode is set back after each test, since it is
 * process-wide.
 */
package com.nornera.app.norbetra.driver

import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.nornera.app.norbetra.driver.dialog.TerminalAvailabilityDialog
import com.nornera.app.norbetra.driver.fragment.workspace.NightModeDialog
import com.nornera.app.norbetra.driver.fragment.workspace.overlay.MessageOverlayFragment
import com.norbetra.android.basedrv.view.SwipeButton
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class WorkspaceTest {

    companion object {
        private lateinit var server: StandInServer

        /**
         * Shared by every test, so the calls the server records pile up across tests unless a test
         * clears them.
         */
        @BeforeClass @JvmStatic fun startServer() { server = startServerForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stopForApp()
    }

    /** The dialogs the workspace draws with Compose. */
    @get:Rule val compose = createEmptyComposeRule()

    /** The night mode is the whole process's: it is set back once the test's activities have gone. */
    @After fun closeRuns() {
        AppRun.closeAll()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun launch() = AppRun().device().launch()

    /**
     * Launches the app and logs in with the driver starting off duty.
     */
    private fun offDuty(email: String, password: String) = launch().apply { logInOffDuty(email, password) }

    private fun AppRun.text(id: Int) = app.getString(id)

    /**
     * Matches fragments by tag, the way the workspace's view dialogs are found.
     */
    private fun AppRun.dialogShown(tag: String) = fragments().any { it.tag == tag }

    @Test
    fun swipingGoOnDutyAndGoOffDutyMovesTheStatusAndTheSheets() {
        val run = offDuty("driver@example.com", "driver-pass")

        // Only a successful state change takes the driver to the on-duty screen.
        run.goOnDuty()

        assertTrue(run.runUntil(20_000) { "OnlineFragment" in run.screen() })
        assertTrue("POST drv/driver/state/change" in server.calls)
        // The off-duty swipe appears some time after the on-duty screen.
        assertTrue(run.runUntil(5_000) { run.view(R.id.swipe_off_duty) != null })

        (run.view(R.id.swipe_off_duty) as SwipeButton).swipe()

        assertTrue(run.runUntil(20_000) { "OfflineFragment" in run.screen() })
    }

    @Test
    fun withGpsOffGoingOnDutyAsksForGpsAndSendsNothing() {
        val run = offDuty("driver@example.com", "driver-pass")
        // Cleared after login, so the later absence check covers only the attempt to go on duty.
        server.calls.clear()
        // Only the GPS provider is turned off; the location permission stays granted.
        shadowOf(run.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)

        run.goOnDuty()

        assertTrue(run.runUntil(5_000) { run.dialogShown("gpsRequiredDialog") })
        assertTrue("POST drv/driver/state/change" !in server.calls)
        assertTrue("OfflineFragment" in run.screen())
    }

    @Test
    fun withoutARecentFixGoingOnDutyReportsNoLocationAndSendsNothing() {
        val run = offDuty("driver@example.com", "driver-pass")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)) // the device's one fix grows too old
        server.calls.clear()

        run.goOnDuty()
        // The 31 seconds pass again after the swipe, so no fix arrives while the app waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)) // and no new one comes

        assertTrue(run.runUntil(5_000) { run.dialogShown("noLocationDialog") })
        // GPS is still on, so it is the missing fix that is reported, not a disabled GPS.
        assertFalse(run.dialogShown("gpsRequiredDialog"))
        assertTrue("POST drv/driver/state/change" !in server.calls)
    }

    @Test
    fun aFleetDriverFindsTheCarByItsPlateAndPicksItFirst() {
        val run = offDuty("fleet@example.com", "fleet-pass")
        server.calls.clear()

        run.goOnDuty()

        assertTrue(run.runUntil(5_000) { "GET drv/fleet/cars" in server.calls })
        // For a fleet account the cars are fetched first, and no state change is sent before one
        // is picked.
        assertTrue("POST drv/driver/state/change" !in server.calls)
        run.runUntil(500) // the cars arrive
        // A plate that matches none of the fleet's cars gives the search error.
        compose.onNode(hasSetTextAction()).performTextInput("9ZZ 9999")
        compose.onNodeWithText(run.text(R.string.common_ok)).performClick()
        compose.onNodeWithText(run.text(R.string.car_search_error)).assertExists()

        compose.onNode(hasSetTextAction()).performTextClearance()
        // Lower case with a space still finds the car shown as "2CD-6789".
        compose.onNode(hasSetTextAction()).performTextInput("2cd 6789")
        compose.onNodeWithText(run.text(R.string.common_ok)).performClick()
        compose.onNodeWithText("2CD-6789").performClick()

        assertTrue(server.calls.toString(), run.runUntil(20_000) { "OnlineFragment" in run.screen() })
        // The picked car is saved before the state change is sent, in that order.
        assertEquals(listOf("PUT drv/fleet/cars/car-2", "POST drv/driver/state/change"), server.calls.filter { "fleet/cars/" in it || "state/change" in it })
    }

    @Test
    fun aDriverWhosePhoneIsToBeVerifiedConfirmsTheNumberFirst() {
        val run = offDuty("phone@example.com", "phone-pass")
        server.calls.clear()

        run.goOnDuty()

        // This account's state change is sent, but the driver stays off duty until the number is
        // confirmed.
        assertTrue(run.runUntil(5_000) { "POST drv/driver/state/change" in server.calls })
        run.runUntil(500) // the answer arrives
        assertTrue("OfflineFragment" in run.screen())
        compose.onNodeWithText(run.text(R.string.common_change)).performClick()
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("12")
        compose.onNodeWithText(run.text(R.string.common_confirm)).performClick()
        // "12" is refused as a phone number and nothing is patched.
        compose.onNodeWithText(run.text(R.string.error_phone_number)).assertExists()
        assertTrue(server.calls.none { it.startsWith("PATCH") })

        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("+420 601 000 003")
        compose.onNodeWithText(run.text(R.string.common_confirm)).performClick()

        assertTrue(server.calls.toString(), run.runUntil(20_000) { "OnlineFragment" in run.screen() })
        // The confirmed number goes to the user 1003 driver record, after which going on duty
        // succeeds.
        assertTrue("PATCH api/v2/users/1003/driver" in server.calls)
    }

    @Test
    fun aBannedDriverStaysOffDutyAndSeesWhy() {
        val run = offDuty("banned@example.com", "banned-pass")

        run.goOnDuty()

        assertTrue(run.runUntil(5_000) { "MessageOverlayFragment" in run.screen() })
        val overlay = run.fragments().filterIsInstance<MessageOverlayFragment>().single()
        // The overlay gives the reason by its title.
        assertEquals("Account blocked", overlay.requireView().findViewById<TextView>(R.id.title).text.toString())
        assertTrue("OfflineFragment" in run.screen())
    }

    @Test
    fun theNightModeDialogSetsTheModeAndKeepsIt() {
        val run = offDuty("driver@example.com", "driver-pass")
        // Opens the dialog on each call and returns its view once it exists, so calling it again
        // after a choice checks the state the dialog starts with.
        val dialog = {
            run.view(R.id.dayNightModeButton)!!.performClick()
            assertTrue(run.runUntil(5_000) { run.fragments().any { it is NightModeDialog && it.view != null } })
            run.fragments().filterIsInstance<NightModeDialog>().single().requireView()
        }
        dialog().findViewById<RadioButton>(R.id.modeDark).performClick()

        // A choice closes the dialog.
        assertTrue(run.runUntil(5_000) { run.fragments().none { it is NightModeDialog } })
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Opened again, the dialog has dark checked.
        assertTrue(dialog().findViewById<RadioButton>(R.id.modeDark).isChecked)
    }

    @Test
    fun offlineOpeningTheMenuShowsTheNoInternetBanner() {
        val run = offDuty("driver@example.com", "driver-pass")
        val banner = { run.view(R.id.no_internet_error_view)?.visibility == View.VISIBLE }
        // The banner is hidden while there is a network.
        assertFalse(banner())
        // A null active network means no connection for the app.
        shadowOf(run.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        run.view(R.id.menuIcon)!!.performClick()
        // The drawer slides open over frames that Robolectric doesn't draw: each frame's scroll step is taken here.
        val drawer = run.view(R.id.drawer_layout)!!
        assertTrue(run.runUntil(5_000) { drawer.computeScroll(); banner() })
    }

    @Test
    fun aDriverWithoutTerminalInfoIsAskedWhetherThereIsACardTerminal() {
        // Lets the app draw over others; this setting is static, so it is still set in the tests
        // that run after this one.
        ShadowSettings.setCanDrawOverlays(true)
        val run = offDuty("terminal@example.com", "terminal-pass")
        // Null while the dialog is not showing, so it serves both to wait for the dialog and to
        // check that it has gone.
        val dialog = { run.fragments().filterIsInstance<TerminalAvailabilityDialog>().singleOrNull()?.view }
        assertTrue(run.runUntil(5_000) { dialog() != null })

        // The driver answers and leaves the app before the server does: the dialog goes all the same.
        dialog()!!.findViewById<View>(R.id.has_terminal).performClick()
        run.leave()
        run.runUntil(2_000) // the server answers while the app is away
        // The dialog is gone by the time the app comes back, even though the answer came while the
        // app was away.
        run.comeBack()

        assertTrue(run.runUntil(5_000) { dialog() == null })
        // The answer saved the driver's services for user 1007.
        assertTrue("PUT api/v2/users/1007/driver/services" in server.calls)
    }

    @Test
    fun aDriverInACountryNotLaunchedYetSeesItsScreen() {
        val run = launch()
        run.openLoginForm()
        // This account's country is not launched, so the login ends on its own screen instead of
        // the workspace.
        run.submit("unlaunched@example.com", "unlaunched-pass")

        assertTrue(run.runUntil(20_000) { "UnLaunchedFragment" in run.screen() })
        assertTrue("WorkspaceFragment" !in run.screen())
    }

    @Test
    fun aDriverWithoutABillingAddressGetsTheBillingSheetInsteadOfTheOfflineOne() {
        val run = launch()
        run.openLoginForm()
        // Without a billing address the driver gets the billing sheet, not the off-duty one.
        run.submit("nobilling@example.com", "nobilling-pass")

        assertTrue(run.runUntil(20_000) { "MissingBillingInfoFragment" in run.screen() })
        assertTrue("OfflineFragment" !in run.screen())
    }
}
