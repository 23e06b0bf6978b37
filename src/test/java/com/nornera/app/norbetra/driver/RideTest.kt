/*
 * Runs the driver app under Robolectric against a StandInServer on a local port and follows one
 * ride per test through the app's screens, checking both the views and what the server recorded.
 * Each test starts from rideGiven, which launches the app, logs in on duty, accepts an offer and
 * has the server start the ride on the pickup screen. The companion picks the port once and sets
 * the base URL property before any test, so every per-test server must listen on that same port.
 * The helpers leg, drivenToTheEnd and ratedAfterThePayment read the ride from server.rides under
 * the driver id, so they work only after rideGiven has returned.
 */
package com.nornera.app.norbetra.driver

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.nornera.app.norbetra.driver.activity.DriverLauncherActivity
import com.nornera.app.norbetra.driver.fragment.menu.help.HelpDialogFragment
import com.nornera.app.norbetra.driver.service.FloatingButtonService
import com.norbetra.android.base.di.EnvConfig
import com.norbetra.android.base.views.Input
import com.norbetra.android.basedrv.view.SwipeButton
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAppTask
import java.net.ServerSocket
import standin.StandInServer
import standin.host.HostCamera
import standin.host.HostLocation
import standin.host.HostMaps

/** A taxi ride that the platform gives the driver, from the pickup to the drop-off. Photos are decoded, as on a phone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RideTest {

    /**
     * Shared by every test in the class: the port and the base URL stay fixed, while the server
     * behind them is replaced for each test.
     */
    companion object {
        /** The app's server address; each test gets a server of its own there, with no ride yet. */
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass @JvmStatic fun pointTheAppAtTheServer() { System.setProperty(EnvConfig.BASE_URL_PROPERTY, "http://localhost:$port/") }

        /**
         * Cleared after the class, so later test classes in the same JVM do not inherit this
         * address.
         */
        @AfterClass @JvmStatic fun forgetTheServer() { System.clearProperty(EnvConfig.BASE_URL_PROPERTY) }
    }

    /**
     * Assigned in startServer before each test; every helper below reads rides, calls and
     * inquiries from it.
     */
    private lateinit var server: StandInServer

    /**
     * An empty Compose rule launches no activity of its own: AppRun launches the app, and the rule
     * is used only to find Compose nodes in whatever is on screen.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * A new server per test on the same port, so no ride, call log or cancellation carries over
     * from one test to the next.
     */
    @Before fun startServer() { server = StandInServer.start(port) }

    /**
     * The app runs are closed before the server stops, so the activities are torn down while the
     * server is still listening.
     */
    @After fun closeRuns() {
        AppRun.closeAll()
        server.stop()
    }

    /**
     * Key under which server.rides holds this driver's ride; every lookup below assumes the
     * account that rideGiven logs in is stored under it.
     */
    private val driver = "1001"

    /**
     * Returns the state text of the leg with this id, for example "ON_THE_WAY". getValue throws if
     * the driver has no ride, and single throws if no leg, or more than one, has the id.
     */
    private fun leg(id: String) = server.rides.getValue(driver)["legs"].single { it["id"].asText() == id }["state"].asText()

    /**
     * Fails with a cast exception if mainButton is missing or is not a SwipeButton.
     */
    private fun AppRun.swipe() = (view(R.id.mainButton) as SwipeButton).swipe()

    /** On duty, the driver takes a taxi offer, and the platform gives the driver its ride, which ends as [end] says. */
    private fun rideGiven(end: String? = null): AppRun {
        val run = AppRun().device().launch()
        // The app has its task, which it brings to the front when a ride starts.
        shadowOf(run.app.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(ShadowAppTask.newInstance()))
        run.logInOnDuty("driver@example.com", "driver-pass")
        // The offer is sent only after the driver is connected; sent earlier, it could not reach
        // the app.
        assertTrue(run.runUntil(30_000) { server.connected(driver) })
        server.offer("driver@example.com")
        // The offer screen has to be showing before its first bid row can be tapped.
        assertTrue(run.runUntil(10_000) { "DriverSearchInquiryFragment" in run.screen() })
        run.runUntil(1_000) // the bids can be tapped after half a second
        (run.view(R.id.tariffs_recycler_view) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Done once the server holds an inquiry in state ACCEPTED, that is, the tap on the first
        // bid reached it.
        assertTrue(run.runUntil(5_000) { server.inquiries.values.any { it["state"].asText() == "ACCEPTED" } })

        // startRide returns null when it cannot start a ride; end is null for the default ride or
        // a name such as "fixed-in-app" for another ending.
        assertTrue(server.startRide("driver@example.com", end) != null)
        // Every test begins here, on the pickup screen of a ride that has started.
        assertTrue(run.runUntil(10_000) { "TaxiPickupFragment" in run.screen() })
        return run
    }

    @Test
    fun aTaxiRideGoesFromStartToPickupToTheLastDropOff() {
        val run = rideGiven()

        // The first swipe sets off for the pickup, which the server records as the pickup leg's
        // state.
        run.swipe()
        assertTrue(run.runUntil(5_000) { leg("leg-pickup") == "ON_THE_WAY" })
        // The route to the pickup, and on to the drop-off, on the ride's map.
        // The car moves on, its GPS giving a fix now and then; the app asks for the route with a new one.
        assertTrue(run.runUntil(60_000) { HostLocation.fix(50.0850, 14.4230); HostMaps.last.polylines.size == 2 })
        run.runUntil(1_000) // a new leg screen takes its swipe once shown
        run.swipe()
        // The second swipe marks arrival at the pickup.
        assertTrue(run.runUntil(5_000) { leg("leg-pickup") == "AT_DESTINATION" })

        run.view(R.id.callButton)!!.performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so a later call sees only
        // activities started after it.
        val dial = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // schemeSpecificPart is the number part of the dial URI.
        assertEquals("+420601000002", dial.data!!.schemeSpecificPart)

        run.runUntil(1_000)
        run.swipe() // the passenger is on board
        // Boarding moves the app to the drop-off screen; at that point the server holds the pickup
        // leg as SUCCESS and the drop-off leg as ON_THE_WAY.
        assertTrue(run.runUntil(5_000) { "TaxiDropOffFragment" in run.screen() })
        assertEquals("SUCCESS", leg("leg-pickup"))
        assertEquals("ON_THE_WAY", leg("leg-dropoff"))
        run.runUntil(1_000)
        run.swipe() // finish the ride
        assertTrue(run.runUntil(5_000) { leg("leg-dropoff") == "SUCCESS" })
        // After the last leg the app asks for the end-of-ride info.
        assertTrue(run.runUntil(5_000) { "GET drv/rides/active/end-of-ride-info" in server.calls })

        // While serving, the driver's position goes to the broker with the ride.
        assertTrue(server.positionsPublished.any { "\"rideId\":\"${server.rides.getValue(driver)["id"].asText()}\"" in it })
    }

    @Test
    fun inTheListOfStopsADropOffWhoseDestinationCannotChangeSaysSoAndOffersNoMove() {
        val run = rideGiven()
        run.view(R.id.listOfStops)!!.performClick()
        // Looked up again on every poll, since the dialog and its rows may not exist yet, and rows
        // are found by their order label "B", not by position.
        val row = {
            run.fragments().filterIsInstance<DialogFragment>().singleOrNull { it.javaClass.simpleName == "ListOfStopsFragment" }?.view
                ?.findViewById<RecyclerView>(R.id.recycler)?.children?.firstOrNull { it.findViewById<TextView>(R.id.order)?.text == "B" }
        }
        assertTrue(run.runUntil(5_000) { row() != null })
        row()!!.performClick()
        assertTrue(run.runUntil(5_000) { run.find(R.id.warning)?.isShown == true })
        // None of the three move actions are shown for that stop.
        assertEquals(listOf(false, false, false), listOf(R.id.goNow, R.id.postponeByOne, R.id.postponeToEnd).map { run.find(it)!!.isShown })
    }

    @Test
    fun cancellingThePickupNeedsTheReasonsProofsAndEndsTheRide() {
        val run = rideGiven()
        // Null while the cancel dialog is not showing, so it serves both to wait for the dialog
        // and to check that it is gone.
        val cancel = { run.fragments().filterIsInstance<DialogFragment>().singleOrNull { it.javaClass.simpleName == "CancelContainer" } }

        run.view(R.id.cancel)!!.performClick()
        assertTrue(run.runUntil(5_000) { cancel() != null })
        compose.onNodeWithText("The passenger did not come").performClick()
        // The first confirm is made without a photo on purpose.
        compose.onNodeWithTag("confirm_cancel_ride").performClick()
        // No photo, no cancelling.
        compose.onNodeWithText(run.app.getString(R.string.photo_required)).assertExists()
        // Nothing has been sent yet: no recorded call ends with /cancel.
        assertTrue(server.calls.none { it.endsWith("/cancel") })

        compose.onNodeWithText(run.app.getString(R.string.photo_camera)).performClick()
        // Takes the picture for the activity on screen, as if the camera returned one.
        HostCamera.takePicture(run.activity!!)
        // hasSetTextAction matches the dialog's one text field; onNode fails if there is none or
        // more than one.
        compose.onNode(hasSetTextAction()).performTextInput("Nobody came")
        compose.onNodeWithTag("confirm_cancel_ride").performClick()

        // Cancelling takes the driver back on duty with no ride, and the dialog has closed.
        assertTrue(run.runUntil(10_000) { "OnlineFragment" in run.screen() && cancel() == null })
        assertEquals("Nobody came", server.cancellations.single()["comment"].asText())
        // The photo reached the server as a JPEG part.
        assertEquals("image/jpeg", server.cancellations.single()["photo"]["contentType"].asText())
        // The server no longer holds a ride for the driver.
        assertTrue(!server.rides.containsKey(driver))
    }

    @Test
    fun dispatchsChangesReachTheRide() {
        val run = rideGiven()
        val shown = { name: String -> run.fragments().any { it.javaClass.simpleName == name } }
        // Counts every load of the active ride so far; taken before the dispatch so that a later
        // load shows up as a higher count.
        val rideLoads = { server.calls.count { it == "GET drv/rides/active" } }
        val loads = rideLoads()

        server.dispatch("driver@example.com", "route") // the last stop moves
        assertTrue(run.runUntil(5_000) { shown("RouteChangedDialogFragment") })
        // The route change made the app load the ride again.
        assertTrue(rideLoads() > loads)

        server.dispatch("driver@example.com", "next")
        assertTrue(run.runUntil(5_000) { shown("NextRideFragment") })

        server.dispatch("driver@example.com", "tip")
        val notifications = { shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications }
        // The tip arrives as a system notification, matched by its title.
        assertTrue(run.runUntil(5_000) { notifications().any { it.extras.getString(Notification.EXTRA_TITLE) == "You got a tip" } })

        server.dispatch("driver@example.com", "cancelled") // by the passenger
        // A cancellation by the passenger leaves the pickup screen and shows a dialog, with the
        // driver back online.
        assertTrue(run.runUntil(10_000) { "TaxiPickupFragment" !in run.screen() && shown("MaterialOkDialog") })
        assertTrue("OnlineFragment" in run.screen())
    }

    @Test
    fun inARideLeavingTheAppShowsTheFloatingButtonUntilTheDriverComesBack() {
        val run = rideGiven() // the app may draw over others
        run.services()

        run.leave()
        // Leaving the app during a ride starts the floating button service.
        assertTrue(FloatingButtonService::class.java.name in run.services())

        run.comeBack()
        // Coming back stops it; stopped = true lists the services that have been stopped.
        assertTrue(FloatingButtonService::class.java.name in run.services(stopped = true))
    }

    @Test
    fun inARideContactingSupportFromTheInstructionsOpensTheHelp() {
        val run = rideGiven()
        // The instructions button may appear after the pickup screen, so the test waits for it.
        assertTrue(run.runUntil(5_000) { run.view(R.id.instructionsBtn)?.isShown == true })

        run.view(R.id.instructionsBtn)!!.performClick()
        // Finds the support entry by its text within the instructions view; it is null until that
        // view exists, and null if the text is on no view or on more than one.
        val support = { run.fragments().firstOrNull { it.javaClass.simpleName == "InstructionsFragment" }?.view?.let { view ->
            ArrayList<View>().also { view.findViewsWithText(it, run.app.getString(R.string.instructions_help_contact_menu_title), View.FIND_VIEWS_WITH_TEXT) }.singleOrNull()
        } }
        assertTrue(run.runUntil(5_000) { support()?.isShown == true })
        support()!!.performClick()

        // The help of the side menu, with the server's options.
        run.until(compose) { run.fragments().any { it is HelpDialogFragment } && run.shows("Call the helpline via Connect") }
        // The help opens over the ride, which stays on its pickup screen.
        assertTrue("TaxiPickupFragment" in run.screen())
    }

    @Test
    fun theFloatingButtonBringsTheAppBackOnATapAndGoesAwayOnTheRemoveBox() {
        val run = rideGiven()
        run.leave()
        // The system runs the service that the app started: its button floats over the other app.
        val service = Robolectric.buildService(FloatingButtonService::class.java).create().get()
        // Only the overlay windows the service added are kept; the floating button and its remove
        // box are both of this type.
        val overlays = run.windows().filter { (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
        // Exactly one overlay image is shown, the button, and one is hidden, the remove box;
        // single throws if either count is not one.
        val (button, box) = overlays.filterIsInstance<ImageView>().partition { it.isShown }.let { (shown, hidden) -> shown.single() to hidden.single() }

        button.touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        button.touch(MotionEvent.ACTION_UP, 0f, 0f)
        // A press and release at the same point is a tap, and it starts the launcher activity.
        assertEquals(DriverLauncherActivity::class.java.name, shadowOf(run.app).nextStartedActivity.component!!.className)

        // Dragged onto the remove box (x counts from the right edge).
        val at = { view: View -> view.layoutParams as WindowManager.LayoutParams }
        // The box's x counts from the right edge, so a larger x lies further left and the
        // difference is negated: with the button at x 40 and the box at x 340, dx is -300, a move
        // of 300 pixels to the left.
        val dx = -(at(box).x - at(button).x).toFloat()
        val dy = (at(box).y - at(button).y).toFloat()
        button.touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        // The box appears as soon as a press starts, before any move.
        assertTrue(box.isShown)
        button.touch(MotionEvent.ACTION_MOVE, dx, dy)
        button.touch(MotionEvent.ACTION_UP, dx, dy)
        // Releasing over the box makes the service stop itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun atTheEndAPriceInTheAllowedRangeIsPaidInCashAndThePassengerRated() {
        val run = rideGiven().drivenToTheEnd()
        assertTrue(run.runUntil(10_000) { run.find(R.id.ride_price_input)?.isShown == true })
        val dialog = { name: String -> run.fragments().filterIsInstance<DialogFragment>().singleOrNull { it.javaClass.simpleName == name } }

        // The ride's fixed price comes filled in; below it, or outside the allowed range: refused, with why.
        assertEquals("450", (run.find(R.id.ride_price_input) as EditText).text.toString())
        // "50" is below the fixed price and "5000" is outside the allowed range, and each shows
        // its own refusal dialog, found by tag; the dialog is dismissed so that the next try
        // starts with none.
        for ((price, refusal) in listOf("50" to "fixedPriceErrorDialog", "5000" to "errorDialog")) {
            (run.find(R.id.ride_price_input) as EditText).setText(price)
            run.find(R.id.done_button)!!.performClick()
            assertTrue(run.runUntil(5_000) { run.fragments().any { it.tag == refusal } })
            run.fragments().single { it.tag == refusal }.let { (it as DialogFragment).dismiss() }
        }

        (run.find(R.id.ride_price_input) as EditText).setText("520")
        run.find(R.id.done_button)!!.performClick()
        assertTrue(run.runUntil(5_000) { dialog("ConfirmPriceDialogFragment") != null })
        (dialog("ConfirmPriceDialogFragment")!!.dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(run.runUntil(5_000) { "PaymentFragment" in run.screen() })
        // The server records the price the driver confirmed.
        assertEquals(520, server.rides.getValue(driver)["payment"]["customerPrice"]["amount"].asInt())

        run.runUntil(500)
        run.ratedAfterThePayment() // paid in cash
        assertEquals(4, server.finalized.single()["passengerRating"].asInt())
        assertEquals("Friendly and on time", server.finalized.single()["ratingComment"].asText())
    }

    /** Once paid, the driver goes on and rates the passenger: the ride is finalized and the driver is on duty again. */
    private fun AppRun.ratedAfterThePayment() {
        // Run from the payment screen: the first done leads to rating, and the second sends the
        // rating.
        find(R.id.done_button)!!.performClick()
        assertTrue(runUntil(5_000) { "RatingFragment" in screen() })
        (find(R.id.ratingBar) as RatingBar).rating = 4f
        (find(R.id.rating_comment) as Input).value = "Friendly and on time"
        find(R.id.done_button)!!.performClick()
        // Finalizing can take up to 20 seconds before the driver is online again.
        assertTrue(runUntil(20_000) { "OnlineFragment" in screen() })
    }

    @Test
    fun theFixedPriceIsPaidInTheAppAndThePlatformSaysWhenItWentThrough() {
        val run = rideGiven("fixed-in-app").drivenToTheEnd()
        assertTrue(run.runUntil(10_000) { "FixedPriceFragment" in run.screen() && run.find(R.id.done_button)?.isShown == true })
        // This ending's fixed price is 480, shown in the text of the price view.
        assertTrue("480" in (run.find(R.id.fixed_price_value) as TextView).text)
        run.find(R.id.done_button)!!.performClick()

        assertTrue(run.runUntil(5_000) { "PaymentFragment" in run.screen() })
        assertEquals("IN_PROCESS", server.rides.getValue(driver)["payment"]["paymentState"].asText())
        // While the passenger pays in the app, done stays hidden.
        assertFalse(run.find(R.id.done_button)!!.isShown) // the passenger pays
        val asked = server.calls.count { it == "GET drv/rides/active/end-of-ride-info" }
        assertTrue(run.runUntil(10_000) { run.find(R.id.done_button)?.isShown == true })
        // Done appears with no further end-of-ride-info request, so word of the payment reached
        // the app some other way than by asking that endpoint.
        assertEquals(asked, server.calls.count { it == "GET drv/rides/active/end-of-ride-info" })
        run.ratedAfterThePayment()
    }

    @Test
    fun withoutThePlatformsWordTheAppAsksForThePaymentAgain() {
        // Set before the ride starts, so the server sends no payment result message for this whole
        // ride.
        server.paymentResultMessages = false
        val run = rideGiven("fixed-in-app").drivenToTheEnd()
        assertTrue(run.runUntil(10_000) { "FixedPriceFragment" in run.screen() && run.find(R.id.done_button)?.isShown == true })
        run.find(R.id.done_button)!!.performClick()

        assertTrue(run.runUntil(5_000) { "PaymentFragment" in run.screen() })
        val asked = server.calls.count { it == "GET drv/rides/active/end-of-ride-info" }
        assertTrue(run.runUntil(30_000) { run.find(R.id.done_button)?.isShown == true })
        // With no message, the app asks end-of-ride-info again until the payment shows as done,
        // which can take up to 30 seconds.
        assertTrue(server.calls.count { it == "GET drv/rides/active/end-of-ride-info" } > asked)
        run.ratedAfterThePayment()
    }

    /** The driver drives the ride to its end, swiping each leg on. */
    private fun AppRun.drivenToTheEnd(): AppRun = apply {
        val legs = { server.rides.getValue(driver)["legs"].map { it["state"].asText() } }
        while (server.rides.getValue(driver).has("currentLegId")) {
            val before = legs()
            runUntil(1_000) // a new leg screen takes its swipe once shown
            swipe()
            assertTrue(runUntil(5_000) { legs() != before })
        }
    }

    /**
     * Sends a single event straight to the view, with x and y in the view's own coordinates; the
     * down time and the event time are the same instant.
     */
    private fun View.touch(action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }
}
