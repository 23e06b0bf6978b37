/*
 * Tests the side menu's own rows against a server shared by the class. It covers the debt figures
 * and unread alerts on the driver's card, the messages row, logout while on duty, and help's
 * helpline call, problem report and account reactivation, plus the terms link. Each test starts a
 * fresh run with offDuty, and every run is closed after it. Classic views are reached by id
 * through view or find, and Compose screens through the semantics helpers. Outcomes are checked
 * against the requests, events and toasts the app and server leave behind.
 */
package com.nornera.app.norbetra.driver

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.fasterxml.jackson.databind.ObjectMapper
import com.nornera.app.norbetra.driver.fragment.menu.help.ReactivationFragment
import com.nornera.app.norbetra.driver.fragment.menu.help.ReactivationV1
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
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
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

    /**
     * Reads a classic view's text by id; the cast fails if the id is missing or is not a TextView.
     */
    private fun AppRun.text(id: Int) = (view(id) as TextView).text.toString()

    @Test
    fun theMenuShowsTheDebtAndTheUnreadAlertsAndItsMessagesRowOpensTheMessenger() {
        val run = offDuty("debt@example.com", "debt-pass")

        run.openMenu()

        // The debt row is polled rather than read at once, because the menu reloads its figures
        // only once the drawer has opened.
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
        // Cleared once on duty, so the checks below see only requests made from the logout tap
        // onward.
        server.calls.clear()

        run.view(R.id.drawer_logout)!!.performClick()

        val dialog = { run.fragments().firstOrNull { it.tag == "logoutDialog" } as DialogFragment? }
        assertTrue(run.runUntil(5_000) { dialog()?.dialog?.isShowing == true })
        // Until the dialog is confirmed, no state change may have been sent: the question comes
        // first.
        assertTrue(server.calls.none { "state/change" in it })
        (dialog()!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(run.runUntil(20_000) { run.activity is LoginActivity })
        // Exactly one state change, and it was sent after the positive button.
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
        // Filtering to POSTs checks that the tap made exactly one write, the helpline call.
        assertEquals(listOf("POST drv/menu/helpline/call"), server.calls.filter { it.startsWith("POST") })
    }

    @Test
    fun aProblemReportFromHelpReachesTheServerWithItsText() {
        val run = offDuty("driver@example.com", "driver-pass")
        run.openFromMenu(R.id.drawer_help)
        run.until(compose) { run.shows("Report a problem") }

        run.tap("Report a problem")
        assertTrue(run.runUntil(5_000) { run.find(R.id.problemDescriptionEdt)?.isShown == true })
        (run.find(R.id.problemDescriptionEdt) as EditText).setText("The map froze at the pickup")
        run.find(R.id.btnSendReport)!!.performClick()

        assertTrue(run.runUntil(10_000) { "ProblemReportFragment" !in run.screen() })
        assertEquals(run.app.getString(R.string.thx_for_reporting_problem), ShadowToast.getTextOfLatestToast())
        // single fails on none or several PROBLEM_REPORT events; its user is the logged-in
        // driver's id.
        val report = server.events.single { it["type"].asText() == "PROBLEM_REPORT" }
        assertEquals("The map froze at the pickup", report["params"]["message"].asText())
        assertEquals("1001", report["user"].asText())
    }

    /**
     * Depth-first search returning the first view of the given class, checking this view before
     * its children in order; null when none matches. Here it finds the WebView inside the
     * reactivation fragment.
     */
    private fun View.find(type: Class<out View>): View? = when {
        type.isInstance(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun aBlockedDriverReactivatesTheAccountFromHelpAndThenGoesOnDuty() {
        val run = offDuty("banned@example.com", "banned-pass")
        run.openFromMenu(R.id.drawer_help)
        run.until(compose) { run.shows("Reactivate my account") }

        run.tap("Reactivate my account")
        // A lambda, so each poll looks the fragment and its WebView up again; it gives null while
        // either is not there yet.
        val page = { run.fragments().filterIsInstance<ReactivationFragment>().singleOrNull()?.view?.find(WebView::class.java) as WebView? }
        // Polls on the Compose clock because the help screen is Compose; it is done once the
        // WebView has been given a URL to load.
        assertTrue(run.runComposeUntil(compose) { page()?.let { shadowOf(it).lastLoadedUrl } != null })
        val url = shadowOf(page()!!).lastLoadedUrl
        assertEquals(server.url + "reactivation", url)

        // What the page does in the WebView (Robolectric's runs no script): its script reactivates, then calls the app's bridge.
        assertTrue("AndroidReactivationV1.reactivationDone" in URL(url).readText())
        // Does by hand what the page's script would do: a POST to the finish endpoint carrying the
        // WebView's cookies for that URL, so the server sees the same session.
        val finish = URL(server.url + "reactivation/finish").openConnection() as HttpURLConnection
        finish.requestMethod = "POST"
        finish.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url))
        val message = ObjectMapper().readTree(finish.inputStream)["message"].asText()
        // The object the fragment registered under that name, called directly as the page would
        // call it.
        val bridge = shadowOf(page()!!).getJavascriptInterface("AndroidReactivationV1") as ReactivationV1
        thread { bridge.reactivationDone(message) }.join() // the WebView calls its bridge on a thread of its own

        // After the bridge call the fragment closes and the server's message shows as a toast.
        assertTrue(run.runUntil(5_000) { run.fragments().none { it is ReactivationFragment } })
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        run.goOnDuty()
        assertTrue(run.runUntil(20_000) { "OnlineFragment" in run.screen() })
    }

    @Test
    fun theLegalsOpenTheTermsInTheBrowser() {
        val run = offDuty("driver@example.com", "driver-pass")
        run.openFromMenu(R.id.drawer_tos)
        assertTrue(run.runUntil(5_000) { run.find(R.id.terms_and_conditions) != null })

        run.find(R.id.terms_and_conditions)!!.performClick()

        // nextStartedActivity is the last intent the shadow application recorded; it is null if
        // none was started, which fails the action check.
        val intent = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent?.action)
        assertEquals(server.url + "legal/terms/android", intent.dataString)
        // For half a second after the tap, the run must not fall back to the login screen.
        assertFalse(run.runUntil(500) { run.activity is LoginActivity })
    }
}
