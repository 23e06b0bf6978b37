package com.nornera.app.norbetra.driver

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseOptions
import com.nornera.app.norbetra.driver.activity.DriverLauncherActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.host.HostDevice
import standin.host.HostFirebase
import standin.host.HostLocation
import standin.StandInServer
import com.norbetra.android.base.di.EnvConfig
import com.nornera.app.norbetra.common.util.AbstractFeatureFlagHelper

/**
 * The device and the system around the app under Robolectric: it starts the activities the app asks
 * for, lets time pass on the main thread while the app talks to the server, and notes each screen.
 */
class AppRun(private val log: (String) -> Unit = {}) {
    val app: DriverApp = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    val screens = mutableListOf<String>()

    init {
        runs += this
    }

    val activity: Activity? get() = controllers.lastOrNull { !it.get().isFinishing }?.get()

    /** The permissions the app asked for last, from whichever of its activities asked. */
    val lastPermissionRequest get() = controllers.mapNotNull { shadowOf(it.get()).lastRequestedPermission }.lastOrNull()

    /** The driver switched to another app: the front activity stops. */
    fun leave() {
        controllers.lastOrNull { !it.get().isFinishing }?.let(::stop)
    }

    /** The driver comes back to the app: the front activity starts and resumes again. */
    fun comeBack() {
        controllers.lastOrNull { !it.get().isFinishing }?.restart()?.resume()
    }

    /** The services the app started (or, with [stopped], stopped) since the last call, by class name. */
    fun services(stopped: Boolean = false): List<String> = generateSequence {
        if (stopped) shadowOf(app).nextStoppedService else shadowOf(app).nextStartedService
    }.mapNotNull { it.component?.className }.toList()

    /** A system screen (such as the permission prompt) covered the app and went away. */
    fun coverAndReturn() {
        controllers.lastOrNull { !it.get().isFinishing }?.pause()?.resume()
    }

    /** A phone online, with Play services and location on; [grantLocation] is the user's answer to the permission request. */
    fun device(grantLocation: Boolean = true): AppRun {
        HostDevice.setUp(app)
        if (grantLocation) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        HostFirebase.initApp(
            app,
            FirebaseOptions.Builder().setApplicationId("1:100:android:1").setApiKey("local").setProjectId("local").build(),
        )
        HostLocation.fix(50.0875, 14.4213)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return this
    }

    /** Taps the launcher icon. */
    fun launch(): AppRun {
        start(Robolectric.buildActivity(DriverLauncherActivity::class.java))
        return this
    }

    /** Lets the app run for up to [millis] of its time, until [done]. */
    fun runUntil(millis: Long, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Intents without a component (the system's permission prompt) are the user's to answer.
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { intent ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                start(Robolectric.buildActivity(type, intent))
            }
            controllers.filter { it.get().isFinishing }.forEach(::destroy)
            note()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun start(controller: ActivityController<out Activity>) {
        controllers.filter { !it.get().isFinishing }.forEach(::stop)
        controllers += controller
        log("activity: ${controller.get()::class.java.simpleName}")
        controller.setup()
        note()
    }

    /** What shows now: the activity in front and its fragments, e.g. `LoginActivity > LoginFragment`. */
    fun screen(): String {
        val front = activity ?: return "-"
        return (listOf(front::class.java.simpleName) + fragments().map { it::class.java.simpleName }).joinToString(" > ")
    }

    /** The fragments the front activity shows, each followed by its own. */
    fun fragments(): List<Fragment> = (activity as? FragmentActivity)?.supportFragmentManager?.let(::shown).orEmpty()

    private fun shown(manager: FragmentManager): List<Fragment> = manager.fragments
        .filter(Fragment::isAdded)
        .flatMap { listOf(it) + shown(it.childFragmentManager) }

    private fun note() {
        val now = screen()
        if (screens.lastOrNull() != now) {
            screens += now
            log("screen: $now")
        }
    }

    /** Closes the activities of the run, last first, as the system does when the app's task goes away. */
    fun close() = controllers.reversed().forEach(::destroy)

    /** The system destroys activities that finished, and all of them when the task goes. */
    private fun destroy(controller: ActivityController<out Activity>) {
        if (controller.get().isDestroyed) return
        stop(controller)
        controller.destroy()
    }

    /** An activity that another covers stops, if it had started. */
    private fun stop(controller: ActivityController<out Activity>) {
        val state = (controller.get() as LifecycleOwner).lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
    }

    companion object {
        private val runs = mutableListOf<AppRun>()

        /** Ends the runs of a test, from its `@After`, as the system ends the app's task. */
        fun closeAll() {
            runs.forEach(AppRun::close)
            runs.clear()
        }
    }

    /** Saves what the front activity shows as a PNG, with the dialogs over it. */
    fun screenshot(file: File) {
        val view = activity?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        windows().filter { it !== view && it.isShown }.forEach { window ->
            val params = window.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect()
            Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, view.width, view.height), params.x, params.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The app's windows, the activity's and the dialogs' over it, in the order the system stacks them. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = global.getMethod("getViewRootNames").invoke(instance) as Array<String>
        return names.mapNotNull { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View? }
    }
}

/** Starts the stand-in server and points the app's server address and feature flags at it, for a test class. */
fun startServerForApp(port: Int = 0): StandInServer = StandInServer.start(port).also {
    System.setProperty(EnvConfig.BASE_URL_PROPERTY, it.url)
    System.setProperty(AbstractFeatureFlagHelper.FLAGS_PROPERTY, it.featureFlags)
}

fun StandInServer.stopForApp() {
    stop()
    System.clearProperty(EnvConfig.BASE_URL_PROPERTY)
    System.clearProperty(AbstractFeatureFlagHelper.FLAGS_PROPERTY)
}
