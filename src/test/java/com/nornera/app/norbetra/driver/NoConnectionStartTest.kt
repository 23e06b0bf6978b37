/*
 * Starts the app with its base URL set to a free local port where nothing listens, then checks
 * that the splash reports no connection and the app's state machine is in DATA_NOT_AVAILABLE. It
 * then starts the server on that same port and expects the app to retry on its own and reach the
 * login screen. The system property is set in class setup and cleared afterwards.
 */
package com.nornera.app.norbetra.driver

import com.nornera.app.norbetra.driver.activity.SplashActivity
import com.nornera.app.norbetra.driver.login.LoginActivity
import com.norbetra.android.base.di.EnvConfig
import android.view.View
import android.widget.TextView
import java.net.ServerSocket
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class NoConnectionStartTest {

    companion object {
        private var port = 0
        private var server: StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun pointAtAServerThatIsDown() {
            // Port 0 makes the system choose a free port; closing the socket at once leaves that
            // port with nothing listening, so the app's requests fail until the server starts
            // there.
            port = ServerSocket(0).use { it.localPort }
            System.setProperty(EnvConfig.BASE_URL_PROPERTY, "http://localhost:$port/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop()
            System.clearProperty(EnvConfig.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun theSplashShowsNoConnectionAndRetriesUntilTheServerAnswers() {
        val run = AppRun().device().launch()

        val noConnection = run.app.getString(R.string.splash_no_internet_title)
        val title = { (run.activity as? SplashActivity)?.findViewById<TextView>(R.id.error_title) }
        val shown = run.runUntil(60_000) { title()?.text?.toString() == noConnection }
        assertTrue("${run.app.stateMachine.state}: ${run.screen()}, ${title()?.text}", shown)
        assertEquals(View.VISIBLE, title()!!.visibility)
        assertEquals("DATA_NOT_AVAILABLE", run.app.stateMachine.state.toString())

        server = StandInServer.start(port)
        assertTrue(run.runUntil(60_000) { run.activity is LoginActivity })
    }
}
