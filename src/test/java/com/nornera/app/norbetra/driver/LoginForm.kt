package com.nornera.app.norbetra.driver

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.nornera.app.norbetra.driver.login.LoginActivity
import com.norbetra.android.base.views.Input
import com.norbetra.android.basedrv.view.SwipeButton
import com.norbetra.android.drv.login.R
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

fun AppRun.view(id: Int): View? = activity?.findViewById(id)

/** A view of the screens shown now, dialogs included. */
fun AppRun.find(id: Int): View? = fragments().firstNotNullOfOrNull { it.view?.findViewById<View>(id) }

fun AppRun.openLoginForm() {
    assertTrue(runUntil(20_000) { activity is LoginActivity && view(R.id.login_btn) != null })
    view(R.id.login_btn)!!.performClick()
    assertTrue(runUntil(5_000) { view(R.id.editEmailInput) != null })
}

fun AppRun.submit(email: String, password: String) {
    (view(R.id.editEmailInput) as Input).value = email
    (view(R.id.editPasswordInput) as Input).value = password
    view(R.id.confirmButton)!!.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a person's pace: the button takes one tap at a time
}

/** Logs in and waits for the offline sheet. */
fun AppRun.logInOffDuty(email: String, password: String) {
    openLoginForm()
    submit(email, password)
    assertTrue(runUntil(20_000) { "OfflineFragment" in screen() && view(com.nornera.app.norbetra.driver.R.id.swipe_on_duty) != null })
}

/** Logs in and goes on duty; the app may show itself over others (so no permission dialog covers the sheets). */
fun AppRun.logInOnDuty(email: String, password: String) {
    ShadowSettings.setCanDrawOverlays(true)
    logInOffDuty(email, password)
    goOnDuty()
    assertTrue(runUntil(20_000) { "OnlineFragment" in screen() })
}

fun AppRun.goOnDuty() = (view(com.nornera.app.norbetra.driver.R.id.swipe_on_duty) as SwipeButton).swipe()

/** The driver's thumb across the swipe button, start to end. */
fun SwipeButton.swipe() {
    val time = SystemClock.uptimeMillis()
    val y = height / 2f
    dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, y, 0))
    for (step in 1..10) dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, width * step / 10f, y, 0))
    dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, width.toFloat(), y, 0))
}

/** Back off duty from the online sheet: the stand-in server keeps the status for its class's next test. */
fun AppRun.offDutyAgain() {
    (view(com.nornera.app.norbetra.driver.R.id.swipe_off_duty) as? SwipeButton)?.swipe()
    runUntil(10_000) { "OfflineFragment" in screen() }
}
