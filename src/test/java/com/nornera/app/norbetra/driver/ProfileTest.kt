/*
 * Tests the driver's own screens reached from the menu, run under Robolectric's native graphics
 * mode. They cover settings with voice notes, the profile's data and card switch, feedback, the
 * billing company lookup, the bank account, the phone number, payouts, the update prompt and the
 * card terminal readiness test. fromMenu logs in off duty with the email's local part plus -pass,
 * taps a menu row and waits for the named screen. Most profile tests then wait for its root layout
 * before acting. Results are read from the server's account record through driver, and from its
 * calls, app configuration and terminal reports.
 */
package com.nornera.app.norbetra.driver

import android.speech.tts.TextToSpeech
import android.content.pm.PackageManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.norbetra.android.base.views.Input
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceInformationFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale
import standin.StandInServer
import standin.host.HostPaymentApp

/** The driver's own screens from the menu: the profile with its billing, bank account and phone, payouts, settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() { server = startServerForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stopForApp()
    }

    @get:Rule val compose = createEmptyComposeRule()

    /** Logged in ([email], its password `<name>-pass`) and off duty, the driver opens the menu and taps its [row], which shows [screen]. */
    private fun fromMenu(row: Int, screen: String, email: String = "driver@example.com"): AppRun {
        val run = offDuty(email, email.substringBefore('@') + "-pass")
        run.openFromMenu(row)
        // screen is matched as a substring of the run's screen description, so a fragment's class
        // name is enough.
        assertTrue(run.runUntil(10_000) { screen in run.screen() })
        return run
    }

    @Test
    fun theVoiceNotesSwitchIsKeptOnTheServer() {
        ShadowTextToSpeech.addLanguageAvailability(Locale("cs", "CZ")) // the phone's speech engine speaks Czech
        val run = fromMenu(R.id.drawer_settings, "SettingsFragment")
        // The engine comes up: the settings screen asked whether it can speak.
        assertTrue(run.runUntil(5_000) { ShadowTextToSpeech.getLastTextToSpeechInstance() != null })
        // Robolectric does not call the init listener by itself, so the test reports success for
        // the engine the settings screen created.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Gives the main looper half a second to act on the init result before the switch is
        // tapped.
        run.runUntil(500)

        compose.onNodeWithText(run.app.getString(R.string.use_voice_assistant)).performClick()
        assertTrue(run.runUntil(5_000) { "POST drv/app-configuration/voice-notes" in server.calls })
        assertTrue(server.appConfiguration["voiceNotesEnabled"].asBoolean())
    }

    /**
     * A getter, so accountByEmail is called again on every use, including inside each poll.
     */
    private val driver get() = server.accountByEmail("driver@example.com")

    /**
     * Casts to the app's Input view, whose value and error the billing and bank forms use.
     */
    private fun AppRun.input(id: Int) = find(id) as Input

    private fun AppRun.text(id: Int) = (find(id) as TextView).text.toString()

    @Test
    fun theProfileShowsTheDriversDataAndTheCardSwitchIsKeptOnTheServer() {
        val run = fromMenu(R.id.profile_view, "ProfileFragment")
        assertTrue(run.runUntil(10_000) { run.find(R.id.root_layout)?.isShown == true })
        assertTrue(driver["user"]["phoneNumber"].asText() in run.text(R.id.phone))
        assertEquals("CZ-1001", run.text(R.id.taxi_licence))
        val company = driver["profile"]["company"]
        assertEquals("${company["companyName"].asText()}, ${company["companyId"].asText()}", run.text(R.id.billing_info))

        // The flag is read before the tap and the test waits for it to flip, so it passes
        // whichever value the account starts with.
        val accepts = driver["user"]["driver"]["services"]["acceptsCreditCards"].asBoolean()
        run.find(R.id.terminal_available_wrapper)!!.performClick()
        assertTrue(run.runUntil(5_000) { driver["user"]["driver"]["services"]["acceptsCreditCards"].asBoolean() != accepts })
    }

    @Test
    fun theProfilesFeedbackRowShowsThePassengersRatings() {
        val run = fromMenu(R.id.profile_view, "ProfileFragment")
        assertTrue(run.runUntil(10_000) { run.find(R.id.root_layout)?.isShown == true })
        compose.onNodeWithText(run.app.getString(R.string.feedback_title)).performClick()
        assertTrue(run.runUntil(10_000) { "GET drv/statistics/feedback" in server.calls && "Feedback" in run.screen() })
        run.until(compose) { run.shows("Average of the last 120 rides") && run.shows("The week's ratings are being counted.") }
    }

    @Test
    fun aCompanyOfTheRegisterFillsTheBillingFormAndSavingKeepsItOnTheServer() {
        val run = fromMenu(R.id.profile_view, "ProfileFragment")
        assertTrue(run.runUntil(10_000) { run.find(R.id.root_layout)?.isShown == true })
        run.find(R.id.billing_info_row)!!.performClick()
        assertTrue(run.runUntil(5_000) { "BillingInfoFragment" in run.screen() && run.find(R.id.fill_in_btn) != null })
        run.find(R.id.fill_in_btn)!!.performClick()
        assertTrue(run.runUntil(5_000) { "BillingCompanyIdFragment" in run.screen() && run.find(R.id.prefill_company_id) != null })

        // A company id the lookup does not find: the field shows the failure text and the flow
        // stays on this screen.
        run.input(R.id.prefill_company_id).value = "99999999"
        run.find(R.id.fill_btn)!!.performClick()
        assertTrue(run.runUntil(5_000) { run.input(R.id.prefill_company_id).error?.toString() == run.app.getString(R.string.billing_info_failure_info) })

        // A company id the lookup finds: the edit screen opens prefilled with its name and street.
        run.input(R.id.prefill_company_id).value = "27074358"
        run.find(R.id.fill_btn)!!.performClick()
        assertTrue(run.runUntil(5_000) { "BillingEditFragment" in run.screen() && run.find(R.id.street) != null })
        assertEquals("Novak Transport s.r.o.", run.input(R.id.name).value)
        assertEquals("Karlova 5", run.input(R.id.street).value)
        run.find(R.id.edit_submit_btn)!!.performClick()

        // Saving stores both the company id and the billing address on the server's account.
        assertTrue(run.runUntil(5_000) { driver["profile"]["company"]["companyId"].asText() == "27074358" })
        assertEquals("Karlova 5", driver["profile"]["company"]["billingAddress"]["street"].asText())
        assertTrue(run.runUntil(5_000) { "BillingInfoFragment" in run.screen() && run.find(R.id.name) != null })
    }

    @Test
    fun aValidBankAccountIsKeptAndAnInvalidOneRefused() {
        val run = fromMenu(R.id.profile_view, "ProfileFragment")
        assertTrue(run.runUntil(10_000) { run.find(R.id.root_layout)?.isShown == true })
        run.find(R.id.bank_account_row)!!.performClick()
        assertTrue(run.runUntil(5_000) { "BankAccountFragment" in run.screen() && run.find(R.id.btnSave) != null })

        run.input(R.id.accountHolderInput).value = "Jana Novakova"
        run.input(R.id.accountNumberInput).value = "CZ65 0800 0000 1920 0014 5398" // a digit off
        run.find(R.id.btnSave)!!.performClick()
        assertTrue(run.runUntil(5_000) { run.fragments().any { it.tag == "MaterialOkDialog" } })
        // The refused number must not have reached the account's record.
        assertFalse(driver["profile"]["bankAccount"]["accountNumber"].has("number"))
        (run.fragments().single { it.tag == "MaterialOkDialog" } as DialogFragment).dismiss()

        // Same number with the last digit corrected, so the check passes.
        run.input(R.id.accountNumberInput).value = "CZ65 0800 0000 1920 0014 5399"
        run.runUntil(1_000) // the button takes one tap a second
        run.find(R.id.btnSave)!!.performClick()
        assertTrue(run.runUntil(5_000) { "BankAccountFragment" !in run.screen() })
        // The server holds the number with its spaces removed.
        assertEquals("CZ6508000000192000145399", driver["profile"]["bankAccount"]["accountNumber"]["number"].asText())
        assertTrue(run.runUntil(5_000) { run.find(R.id.bank_account)?.let { "CZ6508000000192000145399" in (it as TextView).text } == true })
    }

    @Test
    fun aNewPhoneNumberAndCallsViaConnectAreKept() {
        val run = fromMenu(R.id.profile_view, "ProfileFragment")
        assertTrue(run.runUntil(10_000) { run.find(R.id.root_layout)?.isShown == true })
        run.find(R.id.link_phone)!!.performClick()
        assertTrue(run.runUntil(5_000) { "EditPhoneNumberFragment" in run.screen() })
        compose.waitForIdle()

        // Clears the field before typing, since it may already hold the account's number.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("777 123")
        compose.onNodeWithTag("button_save").performClick()
        // A number this short is refused with the phone error text on the screen.
        compose.onNodeWithText(run.app.getString(R.string.error_phone_number)).assertExists()

        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("777 123 456")
        compose.onNodeWithTag("check_box_connect_app").performClick()
        compose.onNodeWithTag("button_save").performClick()
        // Stored in full international form, with the +420 prefix and no spaces.
        assertTrue(run.runUntil(5_000) { driver["user"]["phoneNumber"].asText() == "+420777123456" })
        // The ticked checkbox is saved as the lite app configuration being enabled.
        assertTrue(run.runUntil(5_000) { server.appConfiguration["liteAppConfiguration"]["enabled"].asBoolean() })
    }

    @Test
    fun payoutsShowTheCurrentOneAndTheHistory() {
        val run = fromMenu(R.id.drawer_balance, "PaymentsFragment")
        assertTrue(run.runUntil(10_000) { run.find(R.id.content)?.isShown == true })
        // Both figures are checked as substrings, so the total's formatting and currency do not
        // matter.
        assertTrue("18" in run.text(R.id.total) && "450" in run.text(R.id.total))
        assertEquals(1, (run.find(R.id.recycler) as RecyclerView).adapter!!.itemCount) // the fee levels of Praha
        run.find(R.id.history)!!.performClick()
        assertTrue(run.runUntil(5_000) { "PaymentsHistoryFragment" in run.screen() })
        // The history is a second RecyclerView under the same id, polled until its adapter holds
        // two entries.
        assertTrue(run.runUntil(5_000) { (run.find(R.id.recycler) as? RecyclerView)?.adapter?.itemCount == 2 })
    }

    @Test
    fun aNewerVersionRecommendsTheUpdateOnce() {
        // Set high, so the server reports a release newer than the installed app.
        server.latestVersionCode = 999_999
        try {
            val run = AppRun().device().launch().apply { logInOffDuty("driver@example.com", "driver-pass") }
            val recommended = { run.fragments().any { it.tag == "DIALOG_RECOMMENDED_UPDATE_TAG" } }
            assertTrue(run.runUntil(5_000) { recommended() })
            // Closes the run and launches again, to check that the prompt is not shown at every
            // start.
            run.close()
            val again = AppRun().device().launch()
            // The second launch reaches the off-duty screen without logging in, and the prompt
            // fragment must be absent there.
            assertTrue(again.runUntil(10_000) { "OfflineFragment" in again.screen() })
            assertFalse(again.fragments().any { it.tag == "DIALOG_RECOMMENDED_UPDATE_TAG" })
        } finally {
            // Restored in finally because the server is shared by the class, so a failure here
            // cannot leave the setting on for later tests.
            server.latestVersionCode = 108408
        }
    }

    /** From the profile's "Card terminal test" row, the readiness test of the phone for card payments (of a courier who collects on delivery). */
    private fun terminalTest(): AppRun {
        // The courier account is the one whose profile shows the card terminal test row.
        val run = fromMenu(R.id.profile_view, "ProfileFragment", "courier@example.com")
        assertTrue(run.runUntil(10_000) { run.find(R.id.root_layout)?.isShown == true })
        run.find(R.id.cod_test)!!.performClick()
        assertTrue(run.runUntil(10_000) { "CoDAvailabilityFragment" in run.screen() && run.find(R.id.content)?.isShown == true })
        return run
    }

    private fun AppRun.checked(id: Int) = (find(id) as CompoundButton).isChecked

    @Test
    fun theTerminalTestPassesWithTheTerminalThereAndItsOneCrownPaymentAndTheServerHoldsTheReport() {
        // The payment app is installed and NFC reported, so the three checks android, nfc and tom
        // all come out checked.
        HostPaymentApp.install()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val run = terminalTest()
        assertTrue(run.checked(R.id.android) && run.checked(R.id.nfc) && run.checked(R.id.tom))
        // The test payment stays unchecked until a payment has been made.
        assertFalse(run.checked(R.id.test_payment))

        run.find(R.id.make_payment)!!.performClick()
        assertTrue(run.runUntil(10_000) { run.find(R.id.test_payment)?.let { it.isShown && run.checked(R.id.test_payment) } == true })
        val sale = HostPaymentApp.sales.single() // one crown
        // The amount is in hundredths, 100 for one crown, and it carries the reference that the
        // report repeats.
        assertEquals(100L to "init_1010", sale.amount to sale.reference)
        assertEquals(run.app.getString(R.string.cod_check_text_success), run.text(R.id.text))
        // last is the report of this run's payment, since reports from earlier tests may remain on
        // the shared server.
        val report = server.terminalReports.last()
        assertTrue(report["terminalStatus"].asBoolean())
        assertEquals("init_1010", report["transactions"].single()["paymentReference"].asText())
    }

    @Test
    fun aRefusedCardFailsTheTestPaymentWithItsReasonAndTheNextTryGoesThrough() {
        HostPaymentApp.install()
        // Each sale is refused with this code until refusal is set back to null.
        HostPaymentApp.refusal = "76" // refused for financial reasons
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val run = terminalTest()
        run.find(R.id.make_payment)!!.performClick()
        assertTrue(run.runUntil(10_000) { run.find(R.id.text)?.isShown == true && run.text(R.id.text) == run.app.getString(R.string.cod_error_finance_desc) })
        // The failed attempt's report holds no successful transaction.
        assertFalse(server.terminalReports.last()["transactions"].any { it["success"].asBoolean() })

        HostPaymentApp.refusal = null
        run.find(R.id.make_payment)!!.performClick()
        assertTrue(run.runUntil(10_000) { run.find(R.id.text)?.isShown == true && run.text(R.id.text) == run.app.getString(R.string.cod_check_text_success) })
        // Both attempts carry the same reference; the first sale is unpaid and the second paid.
        assertEquals(listOf(false to "init_1010", true to "init_1010"), HostPaymentApp.sales.map { it.paid to it.reference })
    }

    @Test
    fun theTerminalTestFailsWithoutThePaymentApp() {
        // Without the payment app, the tom check stays off, the payment button is disabled and the
        // basic-condition text shows.
        HostPaymentApp.uninstall()
        val run = terminalTest()
        assertFalse(run.checked(R.id.tom))
        assertFalse(run.find(R.id.make_payment)!!.isEnabled)
        assertEquals(run.app.getString(R.string.cod_check_text_basic_condition), run.text(R.id.text))
    }

    @Test
    fun aLoggedOutTerminalShowsTheWorkspaceBannerThatOpensThePaymentApp() {
        HostPaymentApp.install()
        // Installed but logged out, which is what brings up the workspace banner.
        HostPaymentApp.loggedIn = false
        val run = offDuty("courier@example.com", "courier-pass")
        // A lambda, so each poll looks the banner fragment up again; it gives null until exactly
        // one such fragment exists.
        val banner = { run.fragments().filterIsInstance<WorkspaceInformationFragment>().singleOrNull()?.view }
        assertTrue(run.runUntil(10_000) { banner()?.isShown == true })
        assertEquals(run.app.getString(R.string.cod_info_login), banner()!!.findViewById<TextView>(R.id.text).text.toString())

        banner()!!.performClick()
        // The tap starts an activity in the payment app's package.
        assertEquals(HostPaymentApp.PACKAGE, shadowOf(run.app).nextStartedActivity.component!!.packageName)
    }
}
