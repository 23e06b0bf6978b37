/*
 * Checks the login screen against a local server started once for the class: a known driver
 * reaching the workspace, a wrong password, a form that validates and sends nothing, a
 * registration account finished through a WebView's JavaScript bridge, and the forgot-password
 * link. Each test launches its own AppRun and opens the login form through the shared helpers.
 * Results are read from the app's state machine, compared by the name of its state, from the
 * driver's userId, from input errors and from the screens shown.
 */
package com.nornera.app.norbetra.driver

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.drv.login.JavascriptInterfaceV2
import java.net.HttpURLConnection
import java.net.URL
import com.norbetra.android.base.views.Input
import com.norbetra.android.drv.login.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() { server = startServerForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stopForApp()
    }

    @Test
    fun aKnownDriverLogsInAndTheAppLoadsTheDriverAndOpensTheWorkspace() {
        val run = AppRun { println(it) }.device().launch()
        run.openLoginForm()

        run.submit("driver@example.com", "driver-pass")

        // The state is compared by its string name, and is polled because login and loading the
        // driver happen asynchronously.
        assertTrue(run.runUntil(20_000) { run.app.stateMachine.state.toString() == "WORKSPACE" })
        assertEquals("1001", run.app.mDriver.userId)
        assertTrue(run.app.authToken.isNotEmpty())
        assertTrue(run.runUntil(10_000) { "WorkspaceFragment" in run.screen() })
    }

    /**
     * The cast throws if the view is not an Input; the result is null when the field shows no
     * error.
     */
    private fun AppRun.error(id: Int): String? = (view(id) as Input).error?.toString()

    @Test
    fun aWrongPasswordShowsIncorrectLogin() {
        val run = AppRun().device().launch()
        run.openLoginForm()

        run.submit("driver@example.com", "not-the-password")

        // Polled because the error appears only after the server rejects the password.
        assertTrue(run.runUntil(10_000) { run.error(R.id.editPasswordInput) == run.app.getString(R.string.incorrect_login) })
        // A rejected login leaves the state machine at LOGIN.
        assertEquals("LOGIN", run.app.stateMachine.state.toString())
    }

    @Test
    fun theFormChecksEmailAndPasswordAndSendsNothingUntilBothAreValid() {
        val run = AppRun().device().launch()
        run.openLoginForm()
        // Cleared after the form opens, so requests made while launching don't count toward the
        // isEmpty check below.
        server.calls.clear()

        run.submit("", "driver-pass")
        assertEquals(run.app.getString(R.string.empty_email), run.error(R.id.editEmailInput))
        run.submit("driver.example.com", "driver-pass")
        assertEquals(run.app.getString(R.string.invalid_email), run.error(R.id.editEmailInput))
        run.submit("driver@example.com", " ")
        // The email error clears once the address is valid, while a password of one space is still
        // reported as empty.
        assertEquals(null, run.error(R.id.editEmailInput))
        assertEquals(run.app.getString(R.string.empty_password), run.error(R.id.editPasswordInput))

        assertTrue(server.calls.isEmpty())
    }

    /**
     * Depth-first search: this view first, then children in order, returning the first view of the
     * given class.
     */
    private fun View.find(type: Class<out View>): View? = when {
        type.isInstance(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun aRegistrationAccountOpensTheRegistrationPageWhoseTokenLogsTheNewDriverIntoTheWorkspace() {
        val run = AppRun().device().launch()
        run.openLoginForm()

        run.submit("applicant@example.com", "applicant-pass")

        // Looked up anew on each poll, since the activity and its window can change while the page
        // loads.
        val page = { run.activity?.window?.decorView?.find(WebView::class.java) as WebView? }
        assertTrue(run.runUntil(10_000) { page()?.let { shadowOf(it).lastLoadedUrl } != null })
        val url = shadowOf(page()!!).lastLoadedUrl
        assertEquals(server.url + "registration", url)

        // What the page does in the WebView: its script finishes the registration and calls the app's bridge.
        assertTrue("AndroidV2.userTokenReceived" in URL(url).readText())
        // Does by hand what the page's script would do: posts to the finish address with the
        // WebView's cookie for the registration page, so the server can tie the request to that
        // session.
        val finish = URL(server.url + "registration/finish").openConnection() as HttpURLConnection
        finish.requestMethod = "POST"
        finish.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url))
        val driver = ObjectMapper().readTree(finish.inputStream)
        // The same bridge object the app registered under the name the page's script calls.
        val bridge = shadowOf(page()!!).getJavascriptInterface("AndroidV2") as JavascriptInterfaceV2
        bridge.userTokenReceived(driver["userId"].asText(), driver["token"].asText())

        // Polled because the bridge hands the token over and the app then leaves LOGIN
        // asynchronously.
        assertTrue(run.runUntil(10_000) { run.app.stateMachine.state.toString() != "LOGIN" })
        assertEquals("2001", run.app.mDriver.userId)
        // The new driver's records load, and the workspace opens with the sheet asking for the billing details.
        assertTrue(run.runUntil(20_000) { "WorkspaceFragment" in run.screen() && "MissingBillingInfoFragment" in run.screen() })
    }

    @Test
    fun tappingForgotPasswordOpensTheServersAddress() {
        val run = AppRun().device().launch()
        run.openLoginForm()

        run.view(R.id.forgotPasswordText)!!.performClick()

        // nextStartedActivity is the intent sent by the tap, and its data is the server's
        // forgot-password address.
        assertEquals(server.url + "password/forgot", shadowOf(run.app).nextStartedActivity?.dataString)
    }
}
