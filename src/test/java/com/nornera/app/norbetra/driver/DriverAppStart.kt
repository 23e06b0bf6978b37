package com.nornera.app.norbetra.driver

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
 * saves a PNG of each (target/start-<n>.png), the last also as target/start-screen.png. Not one of the tests (surefire leaves it out).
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
            server = startServerForApp(System.getProperty("standin.port", "0").toInt())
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
        File("target").listFiles { file -> file.name.matches(Regex("start-\\d+\\.png")) }?.forEach(File::delete)
        val run = AppRun { println(it) }.device().launch()
        // Each screen's PNG shows it as it last was, at most half a second before the next one came.
        var saved = 0L
        run.runUntil(System.getProperty("start.seconds", "30").toLong() * 1000) {
            val file = File("target/start-${run.screens.count { it != "-" }}.png")
            if (!file.exists() || System.currentTimeMillis() - saved > 500) {
                run.screenshot(file)
                saved = System.currentTimeMillis()
            }
            false
        }
        val shown = run.screens.count { it != "-" }
        run.screenshot(File("target/start-$shown.png"))
        run.screenshot(File("target/start-screen.png"))
        println("screenshots: target/start-1.png … target/start-$shown.png, the last also as target/start-screen.png")
    }
}
