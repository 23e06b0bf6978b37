package com.nornera.app.norbetra.driver

import com.norbetra.android.base.di.EnvConfig
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * The program's start (tools/start): boots the app under Robolectric, with the stand-in server unless
 * `-Dstandin.server=off`, lets it go on by itself for `-Dstart.seconds` (30), prints each screen and
 * saves the last one to target/start-screen.png. Not one of the tests (surefire leaves it out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DriverAppStart {

    companion object {
        private var server: StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (System.getProperty("standin.server") == "off") return
            server = StandInServer.start(System.getProperty("standin.port", "0").toInt())
            System.setProperty(EnvConfig.BASE_URL_PROPERTY, server!!.url)
            println("stand-in server: ${server!!.url}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun start() {
        val run = AppRun { println(it) }.device().launch()
        run.runUntil(System.getProperty("start.seconds", "30").toLong() * 1000)
        run.screenshot(File("target/start-screen.png"))
    }
}
