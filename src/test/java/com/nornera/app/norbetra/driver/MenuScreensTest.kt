/*
 * Drives the statistics and debt screens that the side menu opens, against one server started for
 * the whole class. Each test logs in off duty, opens a menu row and waits with until, which
 * advances the Compose clock, for the expected texts. It then checks the requests the server has
 * logged in calls. The debt test is one chain: take back a promise, view the retail-point codes,
 * go back, then pay by transfer through the app's SwipeButton view inside the Compose screen.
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
import standin.StandInServer

/** The screens the side menu opens: statistics and the collect-on-delivery debt. */
@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {

    /**
     * Started before the class and stopped after it, so any change one test makes to accounts or
     * to the calls log stays there for the tests that run later.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() { server = startServerForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stopForApp()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @After fun closeRuns() = AppRun.closeAll()

    /**
     * Binds the class's compose rule, so each wait advances the Compose clock and a timeout fails
     * naming the screen and its texts.
     */
    private fun AppRun.until(done: () -> Boolean) = until(compose, done)

    @Test
    fun theStatisticsShowTheWeeksPoints() {
        val run = offDuty()
        run.openFromMenu(R.id.drawer_statistics)

        run.until { run.shows("34") && run.shows("Praha") }
        assertTrue(server.calls.contains("GET drv/statistics/weekly"))
    }

    @Test
    fun aPromiseTakenBackLeavesTheDebtPaidAtRetailPointsInPartsOrByTransferWithANewPromise() {
        val run = offDuty("debt@example.com", "debt-pass")
        run.openFromMenu(R.id.debt_container)
        run.until { run.shows("12,500") && run.shows("2,000") }
        // The promise of 2,000 was not paid after all: the driver takes it back.
        run.tap("More")
        run.until { run.shows(run.string(R.string.promise_button_report_unpaid)) }
        run.tap(run.string(R.string.promise_button_report_unpaid))
        // Waits for both the DELETE request and the refreshed screen: the total is still shown
        // while the taken-back promise's amount is gone.
        run.until { "DELETE drv/collect-on-delivery/debt/1" in server.calls && run.shows("12,500") && !run.shows("2,000") }

        run.tap(run.string(R.string.debt_type_sazka_description))
        run.until { run.count(run.string(R.string.sazka_show_code)) == 3 }
        (run.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()

        run.until { run.shows(run.string(R.string.debt_type_bank_description)) }
        run.tap(run.string(R.string.debt_type_bank_description))
        run.until { run.shows("123456789/0800") && run.shows("1016") }
        // The swipe button is the app's own view inside the Compose screen.
        fun swipeButtons(view: View): List<SwipeButton> = when (view) {
            is SwipeButton -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { swipeButtons(view.getChildAt(it)) }
            else -> emptyList()
        }
        // single fails if no shown swipe button, or more than one, carries the pay text, so the
        // swipe reaches only the transfer screen's button.
        swipeButtons(run.activity!!.window.decorView).single { it.isShown && it.text == run.string(R.string.bank_transfer_pay) }.swipe()

        // The new promise joins the server's list, which the taken-back one has left.
        run.until { "POST drv/collect-on-delivery/debt" in server.calls && run.count("12,500") == 2 && !run.shows("2,000") }
    }
}
