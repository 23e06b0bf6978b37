package com.nornera.app.norbetra.driver

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowSettings

/** A new run of the app, logged in as [email] and off duty, allowed to draw over other apps (no prompt for it). */
fun offDuty(email: String = "driver@example.com", password: String = "driver-pass"): AppRun {
    ShadowSettings.setCanDrawOverlays(true)
    return AppRun().device().launch().apply { logInOffDuty(email, password) }
}

/** Waits for [done] while the Compose screens run (see [runComposeUntil]); a failure names the screen and the texts shown. */
fun AppRun.until(compose: ComposeTestRule, done: () -> Boolean) = assertTrue(screen() + composeTexts(), runComposeUntil(compose, done = done))

/** Opens the side menu from the workspace's menu button; the drawer's scroll steps are taken here (Robolectric draws no frames). */
fun AppRun.openMenu() {
    view(R.id.menuIcon)!!.performClick()
    val drawer = view(R.id.drawer_layout) as DrawerLayout
    // Open once settled: the menu then reloads its figures (onDrawerOpened).
    assertTrue(runUntil(5_000) { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) && view(R.id.drawer_rides)?.isShown == true })
}

/** Opens the menu and taps its row [id]. */
fun AppRun.openFromMenu(id: Int) {
    openMenu()
    view(id)!!.performClick()
    val drawer = view(R.id.drawer_layout) as DrawerLayout
    assertTrue(runUntil(5_000) { drawer.computeScroll(); !drawer.isDrawerVisible(GravityCompat.START) })
}

/**
 * Lets the app run until [done], with Compose's frames going on as time passes: under a Compose test rule the screens
 * recompose on its clock, advanced here (the menu's screens show endless loading spinners, so it never waits idle).
 * The screens are then read and tapped through their semantics as they stand.
 */
fun AppRun.runComposeUntil(compose: ComposeTestRule, millis: Long = 10_000, done: () -> Boolean): Boolean {
    compose.mainClock.autoAdvance = false
    return runUntil(millis) { compose.mainClock.advanceTimeBy(50); done() }
}

private fun AppRun.composeNodes(): List<SemanticsNode> {
    fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    return windows().filter { it.isShown }.flatMap(::roots).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

private fun SemanticsNode.texts() = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }

/** The app's string [id]. */
fun AppRun.string(id: Int): String = app.getString(id)

/** The texts the app's Compose screens show now. */
fun AppRun.composeTexts(): List<String> = composeNodes().flatMap { it.texts() }

/** Whether a Compose screen shows [text] (or a text holding it) now. */
fun AppRun.shows(text: String) = composeTexts().any { text in it }

/** How many texts holding [text] the Compose screens show now. */
fun AppRun.count(text: String) = composeTexts().count { text in it }

/** Taps the Compose element that shows [text], or an icon it describes (the nearest one around it that takes a tap). */
fun AppRun.tap(text: String) {
    val described = { node: SemanticsNode -> node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() }
    val node = composeNodes().first { node -> (node.texts() + described(node)).any { text in it } }
    val target = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
    target.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Scrolls the Compose list shown on by [pixels]. */
fun AppRun.scroll(pixels: Float) {
    composeNodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, pixels)
}

/** Types [text] into the Compose screen's text field. */
fun AppRun.type(text: String) {
    composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}
