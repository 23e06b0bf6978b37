package com.nornera.app.norbetra.driver

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.text.AnnotatedString
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fasterxml.jackson.databind.node.ObjectNode
import com.norbetra.android.base.di.EnvConfig
import com.norbetra.android.base.views.Input
import com.norbetra.android.basedrv.view.SwipeButton
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAppTask
import java.net.ServerSocket
import standin.StandInServer
import standin.host.HostCamera
import standin.host.HostPaymentApp

/** A delivery ride that the platform gives the driver: pickups with packages, drop-offs with proof of delivery, a depot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class DeliveryTest {

    companion object {
        /** The app's server address; each test gets a server of its own there, with no ride yet. */
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass @JvmStatic fun pointTheAppAtTheServer() { System.setProperty(EnvConfig.BASE_URL_PROPERTY, "http://localhost:$port/") }

        @AfterClass @JvmStatic fun forgetTheServer() { System.clearProperty(EnvConfig.BASE_URL_PROPERTY) }
    }

    private lateinit var server: StandInServer

    /**
     * Compose screens recompose on this rule's clock, advanced by hand ([settle]): Compose's own frame dispatcher is made
     * once in a process, on the first test's main thread, and a screen of a later test would not recompose without it.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun startServer() {
        compose.mainClock.autoAdvance = false
        server = StandInServer.start(port)
    }

    @After fun closeRuns() {
        try { AppRun.closeAll() } finally { server.stop() }
    }

    private val driver = "1001"

    private fun leg(id: String) = server.rides.getValue(driver)["legs"].single { it["id"].asText() == id }["state"].asText()

    private fun AppRun.swipe() = (view(R.id.mainButton) as SwipeButton).swipe()

    private fun AppRun.dialog(name: String) = fragments().filterIsInstance<DialogFragment>().singleOrNull { it.javaClass.simpleName == name }

    /** The Compose nodes of the app's windows, dialogs' too. (No Compose test rule: the screens compose on the device's frames, as on a phone.) */
    private fun AppRun.nodes(): List<SemanticsNode> = windows().filter { window -> window === activity?.window?.decorView || ofTheActivity(window.context) }
        .flatMap(::composeRoots).flatMap { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Whether [context] is (or wraps) the activity in front: an earlier test's windows may linger. */
    private fun AppRun.ofTheActivity(context: Context): Boolean = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }

    private fun composeRoots(view: View): List<RootForTest> =
        if (view is RootForTest) listOf(view) else (view as? ViewGroup)?.children?.flatMap(::composeRoots)?.toList().orEmpty()

    private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::subtree)

    /** The driver taps the innermost Compose element that can be tapped and shows [text] (or has the test tag [tag]). */
    private fun AppRun.tap(text: String? = null, tag: String? = null) {
        val shown = { node: SemanticsNode ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { text != null && text in it.text } == true ||
                tag != null && node.config.getOrNull(SemanticsProperties.TestTag) == tag
        }
        assertTrue("${text ?: tag} is not shown: ${nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }}", runUntil(5_000) { compose.mainClock.advanceTimeBy(100); nodes().any(shown) })
        nodes().filter { SemanticsActions.OnClick in it.config && subtree(it).any(shown) }.minBy { subtree(it).size }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Lets Compose screens take up the state that changed, and their animations run. */
    private fun AppRun.settle() = runUntil(500) { compose.mainClock.advanceTimeBy(100); false }

    /** The driver types [text] into the Compose text field shown. */
    private fun AppRun.type(text: String) {
        assertTrue(runUntil(5_000) { compose.mainClock.advanceTimeBy(100); nodes().any { SemanticsActions.SetText in it.config } })
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /**
     * On duty, the driver takes a delivery offer, and the platform gives the driver its ride (whose first drop-off collects
     * [collect] CZK), or takes it up again [at] a later stop, whose screen shows: [first].
     */
    private fun rideGiven(collect: Int? = null, at: String? = null, first: String = "DeliveryPickupFragment"): AppRun {
        val run = AppRun().device().launch()
        // The app has its task, which it brings to the front when a ride starts.
        shadowOf(run.app.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(ShadowAppTask.newInstance()))
        run.logInOnDuty("driver@example.com", "driver-pass")
        assertTrue(run.runUntil(10_000) { server.connected(driver) })
        server.offer("driver@example.com", "delivery")
        assertTrue(run.runUntil(10_000) { "DriverSearchInquiryFragment" in run.screen() })
        run.runUntil(1_000) // the bids can be tapped after half a second
        (run.view(R.id.tariffs_recycler_view) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(run.runUntil(5_000) { server.inquiries.values.any { it["state"].asText() == "ACCEPTED" } })

        assertTrue(server.startRide("driver@example.com", collect = collect, at = at) != null)
        assertTrue(run.runUntil(10_000) { first in run.screen() })
        return run
    }

    private var scrolls = 0

    /** The row of the stop labelled [label] in the list of stops, when the list shows; the driver scrolls up and down to it. */
    private fun AppRun.stop(label: String): View? {
        val list = dialog("ListOfStopsFragment")?.view?.findViewById<RecyclerView>(R.id.recycler) ?: return null
        return list.children.firstOrNull { it.findViewById<TextView>(R.id.order)?.text == label }
            ?: null.also { list.scrollToPosition(if (scrolls++ % 2 == 0) 0 else list.adapter!!.itemCount - 1) }
    }

    private fun order() = server.rides.getValue(driver)["legs"].map { it["label"].asText() }

    /** The list of stops shows itself for a stop not started; the driver starts the stop [label] there, and arrives. */
    private fun AppRun.startAndArrive(label: String, legId: String) {
        assertTrue(runUntil(10_000) { stop(label)?.findViewById<View>(R.id.startRide)?.isShown == true })
        stop(label)!!.findViewById<SwipeButton>(R.id.startRide).swipe()
        assertTrue(runUntil(5_000) { leg(legId) == "ON_THE_WAY" && dialog("ListOfStopsFragment") == null })
        runUntil(1_000) // a new leg screen takes its swipe once shown
        swipe()
        assertTrue(runUntil(5_000) { leg(legId) == "AT_DESTINATION" })
    }

    @Test
    fun atAPickupThePickedPackagesGoAndTheRestAreCancelledAndTheNextPickupsPackageIsIdentified() {
        val run = rideGiven()
        run.startAndArrive("A", "leg-pickup-1")
        assertTrue(run.runUntil(5_000) { run.view(R.id.clickButton)?.isShown == true })
        run.view(R.id.clickButton)!!.performClick() // show the packages
        assertTrue(run.runUntil(5_000) { run.dialog("PickupPackagesFragment") != null })
        run.runUntil(500)
        run.tap("Anna Novak")
        (run.find(R.id.picked_up) as SwipeButton).swipe()
        run.settle()
        run.tap(tag = "confirmCancelPackage")

        assertTrue(run.runUntil(5_000) { leg("leg-pickup-1") == "SUCCESS" })
        assertEquals(listOf("handover-2"), server.legRequests.getValue("leg-pickup-1 finish")["cancelledShipmentIds"].map { it.asText() })
        assertEquals("FAILURE", leg("leg-dropoff-2")) // its only package stayed with the sender
        assertEquals("AVAILABLE", leg("leg-dropoff-1"))

        // The next pickup's single package: a photo and a note tell it apart at the drop-off.
        run.startAndArrive("B", "leg-pickup-2")
        run.runUntil(1_000)
        run.tap(run.app.getString(R.string.package_identification_take_photo))
        HostCamera.takePicture(run.activity!!)
        run.settle()
        run.tap(run.app.getString(R.string.package_identification_add_description))
        run.type("Brown box, red tape")
        run.tap(run.app.getString(android.R.string.ok))
        run.runUntil(500)
        run.swipe() // packages on board

        assertTrue(run.runUntil(5_000) { leg("leg-pickup-2") == "SUCCESS" })
        val finish = server.legRequests.getValue("leg-pickup-2 finish")
        assertEquals("Brown box, red tape", finish["noteByDriverComment"].asText())
        assertTrue(finish["noteByDriverPhoto"]["encodedContent"].asText().isNotEmpty())
    }

    /** With the packages on board, the driver arrives at the first drop-off (collecting [collect] CZK on delivery). */
    private fun atTheFirstDropOff(collect: Int? = null): AppRun =
        rideGiven(collect, at = "C", first = "DeliveryDropoffFragment").apply { startAndArrive("C", "leg-dropoff-1") }

    @Test
    fun aProblemWithTheShipmentAtThePickupCancelsTheWholeRideWithTheDriversComment() {
        val run = rideGiven()
        assertTrue(run.runUntil(5_000) { run.view(R.id.cancel)?.isShown == true })
        run.view(R.id.cancel)!!.performClick()
        run.tap(run.app.getString(R.string.cancel_chooser_problem))
        run.tap(tag = "confirm_cancel_ride") // no comment, no cancelling
        assertTrue(server.calls.none { it.endsWith("/cancel") })

        run.type("The parcel is torn")
        run.tap(tag = "confirm_cancel_ride")
        assertTrue(run.runUntil(10_000) { "OnlineFragment" in run.screen() && server.rides[driver] == null })
        val failure = server.cancellations.single()
        assertEquals(listOf("SHIPMENT_PROBLEM", "true", "The parcel is torn"), listOf("reason", "wholeRide", "comment").map { failure[it].asText() })
    }

    @Test
    fun atTheDropOffTheRecipientsCodeIsCheckedAndTheHandoverFinishesTheStop() {
        val run = atTheFirstDropOff()
        assertTrue(run.runUntil(5_000) { run.find(R.id.pin_code_input)?.isShown == true })

        (run.find(R.id.pin_code_input) as EditText).setText("1234")
        run.find(R.id.verify_code_button)!!.performClick()
        assertTrue(run.runUntil(5_000) { (run.find(R.id.instruction_text) as TextView).text == run.app.getString(R.string.invalid_verification_code_instruction) })
        assertTrue(server.legRequests["leg-dropoff-1 code-verification"] == null)

        (run.find(R.id.pin_code_input) as EditText).setText("4711")
        run.find(R.id.verify_code_button)!!.performClick()
        assertTrue(run.runUntil(5_000) { run.find(R.id.slideButton)?.isShown == true })
        (run.find(R.id.slideButton) as SwipeButton).swipe()

        assertTrue(run.runUntil(5_000) { leg("leg-dropoff-1") == "SUCCESS" && run.dialog("EndOfStopContainer") == null })
        assertEquals("4711", server.legRequests.getValue("leg-dropoff-1 code-verification")["code"].asText())
    }

    /** A code of more than six characters goes into one text field, which the keyboard's Done sends; the driver may go on without it. */
    @Test
    fun aCodeOfMoreThanSixCharactersIsTypedInOneFieldAndTheKeyboardsDoneSendsIt() {
        val run = rideGiven(at = "C", first = "DeliveryDropoffFragment")
        val leg = server.rides.getValue(driver)["legs"].single { it["id"].asText() == "leg-dropoff-1" } as ObjectNode
        leg.put("recipientCode", "47110815")
        (leg["details"]["proofSpecification"]["verificationCodeParams"] as ObjectNode).put("codeLength", 8)
        run.startAndArrive("C", "leg-dropoff-1")
        assertTrue(run.runUntil(5_000) { run.find(R.id.text_code_input)?.isShown == true })
        assertTrue((run.find(R.id.no_code_button) as TextView).text.isNotEmpty())

        val input = (run.find(R.id.text_code_input) as Input).getInputEdit()
        input.setText("47110815")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(run.runUntil(5_000) { run.find(R.id.slideButton)?.isShown == true })
        assertEquals("47110815", server.legRequests.getValue("leg-dropoff-1 code-verification")["code"].asText())
    }

    /** At the first drop-off, which collects 450 CZK, the recipient's code is checked, and the payment screen shows. */
    private fun atThePayment(): AppRun = atTheFirstDropOff(collect = 450).apply {
        assertTrue(runUntil(5_000) { find(R.id.verifyButton)?.isShown == true })
        assertTrue("450" in (find(R.id.stepTwo) as TextView).text)
        find(R.id.verifyButton)!!.performClick()
        assertTrue(runUntil(5_000) { find(R.id.pin_code_input)?.isShown == true })
        (find(R.id.pin_code_input) as EditText).setText("4711")
        find(R.id.verify_code_button)!!.performClick()
        assertTrue(runUntil(5_000) { find(R.id.card)?.isShown == true })
    }

    @Test
    fun aDropOffCollectingOnDeliveryIsPaidByCardOnTheTerminalAndFinishesWithItsTransaction() {
        HostPaymentApp.install()
        val run = atThePayment()
        run.find(R.id.card)!!.performClick()
        assertTrue(run.runUntil(5_000) { run.find(R.id.slideButton)?.isShown == true })
        val sale = HostPaymentApp.sales.single()
        assertEquals(45_000L, sale.amount)
        (run.find(R.id.slideButton) as SwipeButton).swipe()

        assertTrue(run.runUntil(5_000) { leg("leg-dropoff-1") == "SUCCESS" })
        val finish = server.legRequests.getValue("leg-dropoff-1 finish")
        assertEquals("EXTERNAL_APP", finish["collectOnDeliveryPaymentType"].asText())
        assertEquals(sale.transactionId, finish["paymentInfo"]["transactionId"].asText())
    }

    @Test
    fun aRefusedCardShowsWhyAndTheDriverTakesCashInstead() {
        HostPaymentApp.install()
        HostPaymentApp.refusal = "76"
        val run = atThePayment()
        run.find(R.id.card)!!.performClick()
        assertTrue(run.runUntil(5_000) { run.find(R.id.additionalInfo)?.isShown == true && run.find(R.id.card)?.isShown == true })
        assertTrue(run.app.getString(R.string.cod_error_finance_desc) in (run.find(R.id.additionalInfo) as TextView).text)

        run.find(R.id.cash)!!.performClick()
        assertTrue(run.runUntil(5_000) { run.find(R.id.slideButton)?.isShown == true })
        (run.find(R.id.slideButton) as SwipeButton).swipe()
        assertTrue(run.runUntil(5_000) { leg("leg-dropoff-1") == "SUCCESS" })
        assertEquals("CASH", server.legRequests.getValue("leg-dropoff-1 finish")["collectOnDeliveryPaymentType"].asText())
    }

    /** The recipient signs on the pad (its button waits for a signature), and the driver confirms the signature. */
    private fun AppRun.sign() {
        assertFalse(find(R.id.submit_button)!!.isEnabled) // nothing signed yet
        val pad = find(R.id.signature_pad)!!
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0.2f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.7f, MotionEvent.ACTION_UP to 0.8f).forEachIndexed { i, (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, action, pad.width * x, pad.height * (0.3f + i * 0.1f), 0))
        }
        assertTrue(runUntil(2_000) { find(R.id.submit_button)!!.isEnabled })
        find(R.id.submit_button)!!.performClick()
    }

    /** The driver hands the packages over: the handover's swipe finishes the drop-off [legId]. */
    private fun AppRun.handOver(legId: String) {
        assertTrue(runUntil(5_000) { find(R.id.slideButton)?.isShown == true })
        (find(R.id.slideButton) as SwipeButton).swipe()
        assertTrue(runUntil(5_000) { leg(legId) == "SUCCESS" })
    }

    @Test
    fun withoutTheCodeTheRecipientSignsUnderThePlatformsPrivacyPolicy() {
        val run = atTheFirstDropOff()
        assertTrue(run.runUntil(5_000) { run.find(R.id.no_code_button)?.isShown == true })
        run.find(R.id.no_code_button)!!.performClick()
        assertTrue(run.runUntil(5_000) { run.find(R.id.signature_pad)?.isShown == true })

        // The privacy policy that the screen opens is the platform's, the drivers' page of the client configuration's.
        val policy = run.find(R.id.privacy_policy_text) as TextView
        (policy.text as Spanned).getSpans(0, policy.text.length, URLSpan::class.java).single().onClick(policy)
        assertEquals("${server.url}legal/privacy/android", shadowOf(run.app).nextStartedActivity.dataString)

        run.sign()
        run.handOver("leg-dropoff-1")
        assertTrue(server.legRequests.getValue("leg-dropoff-1 signature")["encodedContent"].asText().isNotEmpty())
    }

    /** In the list of stops, the driver taps the stop [label], and in its dialog the action [button]. */
    private fun AppRun.onStop(label: String, button: Int) {
        assertTrue(runUntil(10_000) { stop(label) != null })
        stop(label)!!.performClick()
        assertTrue(runUntil(5_000) { find(button)?.isShown == true })
        find(button)!!.performClick()
    }

    /** With the packages on board, the driver is to drive to the first drop-off, and the list of stops shows. */
    private fun toTheDropOffs() = rideGiven(at = "C", first = "DeliveryDropoffFragment")

    @Test
    fun inTheListOfStopsADropOffIsDeliveredNowAnotherPostponedAndOneMovedToTheEnd() {
        val run = toTheDropOffs()

        run.onStop("E", R.id.goNow)
        assertTrue(run.runUntil(5_000) { order() == listOf("A", "B", "E", "C", "D", "F") })
        assertEquals("leg-dropoff-3", server.rides.getValue(driver)["currentLegId"].asText())
        assertEquals("AVAILABLE", leg("leg-dropoff-1"))

        run.onStop("C", R.id.postponeByOne)
        assertTrue(run.runUntil(5_000) { order() == listOf("A", "B", "E", "D", "C", "F") })
        assertEquals("leg-dropoff-3", server.rides.getValue(driver)["currentLegId"].asText())

        // The current stop moved to the end leaves its turn to the stop that follows it; the list shows it last.
        run.onStop("E", R.id.postponeToEnd)
        assertTrue(run.runUntil(5_000) { order() == listOf("A", "B", "D", "C", "F", "E") && run.dialog("StopActionDialog") == null })
        assertEquals("leg-dropoff-2", server.rides.getValue(driver)["currentLegId"].asText())
        assertTrue(run.runUntil(10_000) { run.stop("D")?.findViewById<View>(R.id.startRide)?.isShown == true })
        assertTrue(run.runUntil(5_000) { run.stop("E") != null })
        run.stop("E")!!.performClick()
        assertTrue(run.runUntil(5_000) { (run.find(R.id.currentTotal) as? TextView)?.text == "6/6" })
    }

    @Test
    fun aStopMarkedNotDeliveredFailsAloneAndTheNextStopIsCurrent() {
        val run = toTheDropOffs()
        run.onStop("C", R.id.notSuccess)
        run.tap("The address is wrong") // a reason that asks for no proof

        assertTrue(run.runUntil(5_000) { leg("leg-dropoff-1") == "FAILURE" && run.dialog("StopActionDialog") == null })
        val failure = server.cancellations.single()
        assertEquals(listOf("DeliveryLegFailure", "WRONG_ADDRESS", "false"), listOf("@type", "reason", "wholeRide").map { failure[it].asText() })
        assertEquals(listOf("NOT_STARTED", "AVAILABLE"), listOf("leg-dropoff-2", "leg-dropoff-3").map(::leg))
        assertEquals("leg-dropoff-2", server.rides.getValue(driver)["currentLegId"].asText())
        assertTrue(run.runUntil(10_000) { run.stop("D")?.findViewById<View>(R.id.startRide)?.isShown == true })
    }

    @Test
    fun theNextRidesCustomerIsCalledFromTheListOfStopsThroughThePlatform() {
        server.appConfiguration.with("liteAppConfiguration").put("enabled", true) // calls go through the platform
        val run = toTheDropOffs()
        server.dispatch("driver@example.com", "next")
        run.tap(run.app.getString(R.string.common_ok)) // the driver has seen the next ride's notice
        assertTrue(run.runUntil(5_000) { run.dialog("NextRideFragment") == null })
        assertTrue(run.runUntil(10_000) {
            val list = run.dialog("ListOfStopsFragment")?.view?.findViewById<RecyclerView>(R.id.recycler)
            list?.scrollToPosition(list.adapter!!.itemCount - 1)
            run.nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { "Namesti Miru 9" in it.text } == true }
        })
        run.tap(run.app.getString(R.string.call_customer))
        assertTrue(run.runUntil(5_000) { server.nextRideCalls == listOf("ride-next") })
    }

    @Test
    fun atTheDepotThePackagesGoIntoTheBoxAsItsInstructionsSayAndTheRideEnds() {
        val run = rideGiven(at = "F", first = "DeliveryDepotFragment")
        assertTrue(run.runUntil(10_000) { run.stop("F")?.findViewById<View>(R.id.startRide)?.isShown == true })
        run.stop("F")!!.findViewById<SwipeButton>(R.id.startRide).swipe()
        assertTrue(run.runUntil(5_000) { leg("leg-depot") == "ON_THE_WAY" && run.dialog("ListOfStopsFragment") == null })
        run.runUntil(1_000)
        (run.view(R.id.arrivingButton) as SwipeButton).swipe()
        assertTrue(run.runUntil(5_000) { leg("leg-depot") == "AT_DESTINATION" && run.view(R.id.showPackagesButton)?.isShown == true })
        // Where the box stands, with its pictures.
        assertEquals("The box stands left of the tram stop, under the blue roof.", (run.view(R.id.boxDescription) as TextView).text.toString())
        assertEquals(2, (run.view(R.id.viewPager) as ViewPager2).adapter!!.itemCount)

        run.view(R.id.showPackagesButton)!!.performClick()
        assertTrue(run.runUntil(5_000) { run.dialog("PackagesTransferFragment")?.view?.findViewById<View>(R.id.entryCode)?.isShown == true })
        val box = run.dialog("PackagesTransferFragment")!!.view!!
        assertEquals("7350", box.findViewById<TextView>(R.id.entryCode).text.toString())
        assertEquals("Type the code 7350 on the box's keypad.", box.findViewById<ViewGroup>(R.id.depotInstructionsLayout).children.first().findViewById<TextView>(R.id.textView).text.toString())
        assertEquals(listOf("PKG-1004 - Corner Shop returns", "P-1004-1"), box.findViewById<ViewGroup>(R.id.packagesContainer).children.map { (it as TextView).text.toString() }.toList())
        box.findViewById<SwipeButton>(R.id.mainButton).swipe()

        assertTrue(run.runUntil(5_000) { leg("leg-depot") == "SUCCESS" && run.dialog("PackagesTransferFragment") == null })
        assertEquals("DeliveryDepotFinish", server.legRequests.getValue("leg-depot finish")["@type"].asText())
        assertTrue(run.runUntil(10_000) { "FixedPriceFragment" in run.screen() })
    }

    @Test
    fun aDropOffAskingForASignatureSaysSoBeforeTheRecipientSigns() {
        val run = rideGiven(at = "D", first = "DeliveryDropoffFragment")
        run.startAndArrive("D", "leg-dropoff-2")
        assertTrue(run.runUntil(5_000) { run.find(R.id.identify_button)?.isShown == true })
        val intro = run.fragments().single { it.javaClass.simpleName == "IntroPoDFragment" }.view!!
        assertEquals(run.app.getString(R.string.signature), intro.findViewById<TextView>(R.id.description).text.toString())
        run.find(R.id.identify_button)!!.performClick()
        assertTrue(run.runUntil(5_000) { run.find(R.id.signature_pad)?.isShown == true })
        run.sign()
        run.handOver("leg-dropoff-2")
        assertTrue(server.legRequests.getValue("leg-dropoff-2 signature")["encodedContent"].asText().isNotEmpty())
    }

    @Test
    fun aDropOffAskingForTheNameAndASignatureSendsTheWholeNameThenTheSignature() {
        val run = rideGiven(at = "D", first = "DeliveryDropoffFragment")
        (server.rides.getValue(driver)["legs"].single { it["id"].asText() == "leg-dropoff-2" }["details"]["proofSpecification"] as ObjectNode).put("mode", "NAME_WITH_SIGN")
        run.startAndArrive("D", "leg-dropoff-2")
        assertTrue(run.runUntil(5_000) { run.find(R.id.identify_button)?.isShown == true })
        run.find(R.id.identify_button)!!.performClick()
        assertTrue(run.runUntil(5_000) { run.find(R.id.nameInput)?.isShown == true })

        (run.find(R.id.nameInput) as Input).value = "Jana"
        run.find(R.id.submit_button)!!.performClick()
        assertTrue(run.runUntil(2_000) { (run.find(R.id.nameInput) as Input).error != null })
        assertTrue(server.legRequests["leg-dropoff-2 document"] == null)

        // A last name of two letters is a whole name.
        (run.find(R.id.nameInput) as Input).value = "Jana Li"
        run.find(R.id.submit_button)!!.performClick()
        assertTrue(run.runUntil(5_000) { run.find(R.id.signature_pad)?.isShown == true })
        run.sign()
        run.handOver("leg-dropoff-2")
        assertEquals(listOf("Jana Li", "OTHER"), listOf("holderName", "type").map { server.legRequests.getValue("leg-dropoff-2 document")[it].asText() })
        assertTrue(server.legRequests.getValue("leg-dropoff-2 signature")["encodedContent"].asText().isNotEmpty())
    }

    @Test
    fun aRecipientWhoShowsTheDocumentGivesItsTypeAndTheWholeNameAndTheDocumentIsKept() {
        val run = rideGiven(at = "E", first = "DeliveryDropoffFragment")
        run.startAndArrive("E", "leg-dropoff-3")
        assertTrue(run.runUntil(5_000) { run.find(R.id.first_button)?.isShown == true })
        run.find(R.id.first_button)!!.performClick() // the document, not the signature
        assertTrue(run.runUntil(5_000) { run.find(R.id.full_name)?.isShown == true })

        // Without the document's type, and with a single name, nothing goes.
        (run.find(R.id.full_name) as Input).value = "Jana"
        (run.find(R.id.identity_document_number) as Input).value = "AB123456"
        run.find(R.id.submit_button)!!.performClick()
        assertTrue(run.runUntil(2_000) { run.find(R.id.error_document_type)!!.isShown && (run.find(R.id.full_name) as Input).error != null })
        assertTrue(server.legRequests["leg-dropoff-3 document"] == null)

        run.find(R.id.card)!!.performClick()
        (run.find(R.id.full_name) as Input).value = "Jana Svobodova"
        run.find(R.id.submit_button)!!.performClick()
        run.handOver("leg-dropoff-3")
        val document = server.legRequests.getValue("leg-dropoff-3 document")
        assertEquals(listOf("Jana Svobodova", "ID", "AB123456"), listOf("holderName", "type", "number").map { document[it].asText() })
    }
}
