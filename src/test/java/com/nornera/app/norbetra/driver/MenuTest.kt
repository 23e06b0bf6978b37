package com.nornera.app.norbetra.driver

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.nornera.app.norbetra.driver.login.LoginActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import standin.host.HostIntercom

/** The side menu: the driver's card and figures, messages, logout, help and legals. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() { server = startServerForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stopForApp()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @After fun closeRuns() = AppRun.closeAll()

    private fun AppRun.text(id: Int) = (view(id) as TextView).text.toString()

    @Test
    fun theMenuShowsTheDebtAndTheUnreadAlertsAndItsMessagesRowOpensTheMessenger() {
        val run = offDuty("debt@example.com", "debt-pass")

        run.openMenu()

        assertTrue(run.runUntil(5_000) { run.view(R.id.debt_container)!!.visibility == View.VISIBLE })
        assertTrue(run.text(R.id.debt_amount), "12,500" in run.text(R.id.debt_amount))
        assertEquals(View.VISIBLE, run.view(R.id.debt_ban)!!.visibility)
        assertEquals("1", run.text(R.id.unread_alerts))
        assertEquals(View.GONE, run.view(R.id.drawer_debug)!!.visibility)

        run.view(R.id.drawer_messages)!!.performClick()
        assertEquals(1, HostIntercom.messengerShown)
    }

    @Test
    fun loggingOutOnDutyAsksFirstThenGoesOffDutyAndShowsTheLogin() {
        val run = offDuty("driver@example.com", "driver-pass")
        run.goOnDuty()
        assertTrue(run.runUntil(20_000) { "OnlineFragment" in run.screen() })
        run.openMenu()
        assertEquals(View.GONE, run.view(R.id.debt_container)!!.visibility) // no debt, no row
        server.calls.clear()

        run.view(R.id.drawer_logout)!!.performClick()

        val dialog = { run.fragments().firstOrNull { it.tag == "logoutDialog" } as DialogFragment? }
        assertTrue(run.runUntil(5_000) { dialog()?.dialog?.isShowing == true })
        assertTrue(server.calls.none { "state/change" in it })
        (dialog()!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(run.runUntil(20_000) { run.activity is LoginActivity })
        assertEquals(listOf("POST drv/driver/state/change"), server.calls.filter { "state/change" in it })
    }

    @Test
    fun helpListsTheServersOptionsAndCallsTheHelplineThroughConnect() {
        val run = offDuty("driver@example.com", "driver-pass")
        run.openFromMenu(R.id.drawer_help)
        assertTrue(run.runComposeUntil(compose) { run.shows("Call the helpline via Connect") && run.shows("Report a problem") })
        server.calls.clear()

        run.tap("Call the helpline via Connect")

        assertTrue(run.runComposeUntil(compose) { ShadowToast.getTextOfLatestToast() == run.app.getString(R.string.lite_app_call_success) })
        assertEquals(listOf("POST drv/menu/helpline/call"), server.calls.filter { it.startsWith("POST") })
    }

    @Test
    fun theLegalsOpenTheTermsInTheBrowser() {
        val run = offDuty("driver@example.com", "driver-pass")
        run.openFromMenu(R.id.drawer_tos)
        assertTrue(run.runUntil(5_000) { run.find(R.id.terms_and_conditions) != null })

        run.find(R.id.terms_and_conditions)!!.performClick()

        val intent = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent?.action)
        assertEquals(server.url + "legal/terms/android", intent.dataString)
        assertFalse(run.runUntil(500) { run.activity is LoginActivity })
    }
}
