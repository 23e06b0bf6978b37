package com.nornera.app.norbetra.driver

import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import com.norbetra.android.basedrv.view.SwipeButton
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class WorkspaceTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() { server = startServerForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stopForApp()
    }

    /** The driver's thumb across the swipe button, start to end. */
    private fun SwipeButton.swipe() {
        val time = SystemClock.uptimeMillis()
        val y = height / 2f
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, y, 0))
        for (step in 1..10) dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, width * step / 10f, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, width.toFloat(), y, 0))
    }

    @Test
    fun swipingGoOnDutyAndGoOffDutyMovesTheStatusAndTheSheets() {
        val run = AppRun().device().launch()
        run.openLoginForm()
        run.submit("driver@example.com", "driver-pass")
        assertTrue(run.runUntil(20_000) { "OfflineFragment" in run.screen() && run.view(R.id.swipe_on_duty) != null })

        (run.view(R.id.swipe_on_duty) as SwipeButton).swipe()

        assertTrue(run.runUntil(20_000) { "OnlineFragment" in run.screen() })
        assertTrue("POST drv/driver/state/change" in server.calls)
        assertTrue(run.runUntil(5_000) { run.view(R.id.swipe_off_duty) != null })

        (run.view(R.id.swipe_off_duty) as SwipeButton).swipe()

        assertTrue(run.runUntil(20_000) { "OfflineFragment" in run.screen() })
    }

    @Test
    fun withGpsOffGoingOnDutyAsksForGpsAndSendsNothing() {
        val run = AppRun().device().launch()
        run.openLoginForm()
        run.submit("driver@example.com", "driver-pass")
        assertTrue(run.runUntil(20_000) { "OfflineFragment" in run.screen() && run.view(R.id.swipe_on_duty) != null })
        val dialogs = { Regex("AlertDialogFragment").findAll(run.screen()).count() }
        val shown = dialogs()
        server.calls.clear()
        shadowOf(run.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)

        (run.view(R.id.swipe_on_duty) as SwipeButton).swipe()

        assertTrue(run.runUntil(5_000) { dialogs() == shown + 1 })
        assertTrue("POST drv/driver/state/change" !in server.calls)
        assertTrue("OfflineFragment" in run.screen())
    }
}
