package com.nornera.app.norbetra.driver

import android.os.SystemClock
import android.view.MotionEvent
import com.norbetra.android.basedrv.view.SwipeButton
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
    fun swipingGoOnDutySetsAvailableAndShowsTheOnlineSheet() {
        val run = AppRun().device().launch()
        run.openLoginForm()
        run.submit("driver@example.com", "driver-pass")
        assertTrue(run.runUntil(20_000) { "OfflineFragment" in run.screen() && run.view(com.nornera.app.norbetra.driver.R.id.swipe_on_duty) != null })

        (run.view(com.nornera.app.norbetra.driver.R.id.swipe_on_duty) as SwipeButton).swipe()

        assertTrue(run.runUntil(20_000) { "OnlineFragment" in run.screen() })
        assertTrue("POST drv/driver/state/change" in server.calls)
    }
}
