/*
 * Application subclass that builds the driver Dagger graph, injects its own fields, then starts
 * logging, analytics, crash reporting, the Google API client, Intercom and the saved night mode.
 * The overridden properties give the base App its state machine, user, notificator and settings.
 * The state machine is not started in onCreate; tryStartDriverStateMachine starts it at most once.
 * An activity lifecycle callback keeps a weak reference to the last resumed AppCompatActivity for
 * getCurrentActivity.
 */
package com.nornera.app.norbetra.driver

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.nornera.app.norbetra.common.App
import com.nornera.app.norbetra.common.model.User
import com.nornera.app.norbetra.common.statemachine.AbstractStateMachine
import com.nornera.app.norbetra.common.statemachine.BaseStateContext
import com.nornera.app.norbetra.common.util.DataDogSettingsCreator
import com.nornera.app.norbetra.driver.injection.DaggerDriverComponent
import com.nornera.app.norbetra.driver.injection.DriverComponent
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.injection.provideEnvConfig
import com.nornera.app.norbetra.driver.injection.provideHttpLoggerConfig
import com.nornera.app.norbetra.driver.model.Driver
import com.nornera.app.norbetra.driver.notifications.DriverNotificator
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine
import com.nornera.app.norbetra.driver.util.GoogleApiClientHandler
import com.nornera.app.norbetra.driver.util.SignOutClient
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.jakewharton.processphoenix.ProcessPhoenix
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.basedrv.di.DaggerBaseDrvComponent
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.Crashlytics
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.infra.base.messaging.MessagingConfiguration

import java.lang.ref.WeakReference

import javax.inject.Inject

@DriverScope
open class DriverApp : App() {

    @Inject
    lateinit var stateMachine: DriverStateMachine

    @Inject
    lateinit var mDriver: Driver

    @Inject
    lateinit var mGoogleApiClientHandler: GoogleApiClientHandler

    @Inject
    lateinit var mAnalytics: Analytics

    @Inject
    lateinit var mDriverNotificator: DriverNotificator

    @Inject
    lateinit var mDriverPreferencer: DriverPreferencer

    @Inject
    lateinit var mSignOutClient: SignOutClient

    @Inject
    lateinit var dataDogSettingsCreator: DataDogSettingsCreator

    /**
     * Set to true by tryStartDriverStateMachine and never reset in this class.
     */
    private var isStateMachineStarted = false

    lateinit var driverComponent: DriverComponent

    /**
     * Push types are given as plain strings, so the compiler does not check them against any
     * class.
     */
    override val messagingConfig = MessagingConfiguration(
        showNotificationClasses = setOf(
            "adler.taxi.data.push.RideCancelledPush",
            "adler.taxi.data.push.OfferAcceptedPush",
            "adler.taxi.data.push.RouteFinishedPush",
        ),
        realTimeOnlyClasses = setOf(
            "adler.taxi.data.push.MyPositionPush",
        )
    )

    /**
     * A weak reference does not keep a finished activity alive. It starts empty, so
     * getCurrentActivity returns null until the first resume.
     */
    private var currentActivity: WeakReference<AppCompatActivity> = WeakReference(null)

    override val notificator get() = mDriverNotificator

    override val stateMachineImpl: AbstractStateMachine<out BaseStateContext> get() {
        return stateMachine
    }

    /**
     * Each read builds a new AppSettings with a new ChuckerInterceptor. The version code and name
     * are fixed literals.
     */
    override val appSettings: AppSettings get() {
        return AppSettings(
            appName = getString(R.string.app_name_for_header),
            appVersionCode = 108408,
            appVersionName = "3.49.0",
            envConfig = provideEnvConfig(),
            httpLoggerConfig = provideHttpLoggerConfig(),
            chuckerInterceptor = ChuckerInterceptor.Builder(this)
                .build(),
        )
    }

    override val userImpl: User get() {
        return mDriver
    }

    fun isStateMachineStarted(): Boolean {
        return isStateMachineStarted
    }

    override fun onCreate() {
        // The driver component is built from the common and base-driver components, so both must
        // exist before create runs.
        val baseDrvComponent = DaggerBaseDrvComponent.factory().component(baseComponent)
        driverComponent = DaggerDriverComponent.factory()
            .create(commonComponent, baseDrvComponent, this)

        // Injection has to come first, because every later step in onCreate reads a lateinit
        // field.
        driverComponent.inject(this)

        // The Logger is set up before super.onCreate and takes mDriver.userId, which is only
        // readable after inject.
        Logger.init(
            context = this,
            dataDogSettings = dataDogSettingsCreator.createSettings(
                clientToken = "YOUR_DATADOG_CLIENT_TOKEN",
                name = "DRV",
                userId = mDriver.userId,
            ),
            initTimber = appSettings.envConfig.initTimber,
        )

        // A ProcessPhoenix restart process skips analytics and crash-reporting setup.
        if (!ProcessPhoenix.isPhoenixProcess(this)) {
            CoreAnalytics.init(this)
            Crashlytics.init()
        }

        super.onCreate()

        // Only activities resumed after this registration are tracked.
        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks())

        mGoogleApiClientHandler.init(this)

        logAppStarting()

        mAnalytics.initIntercom(this)

        // Applies the saved night mode once at startup, falling back to MODE_NIGHT_FOLLOW_SYSTEM
        // when none is stored. Later nightMode changes are not applied here.
        AppCompatDelegate.setDefaultNightMode(mDriverPreferencer.nightMode.value)
    }

    fun tryStartDriverStateMachine() {
        if (isStateMachineStarted) {
            return
        } else {
            // The flag is set before start runs, so if start throws, later calls return without
            // retrying.
            isStateMachineStarted = true
            stateMachineImpl.start("init")
        }
    }

    override fun logoutImpl() {
        mSignOutClient.signOut()
    }

    /**
     * Returns null when no AppCompatActivity has resumed yet or the last one has been collected.
     */
    fun getCurrentActivity(): AppCompatActivity? = currentActivity.get()

    inner class AppActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            //just for override
        }

        override fun onActivityStarted(activity: Activity) {
            //just for override
        }

        override fun onActivityResumed(activity: Activity) {
            // just set the activity to the current one
            if (activity is AppCompatActivity) {
                // Other activity types leave the previous reference in place. Pause and destroy
                // never clear it, so it can point to an activity that is no longer in front.
                currentActivity = WeakReference(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            //just for override
        }

        override fun onActivityStopped(activity: Activity) {
            //just for override
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            //just for override
        }

        override fun onActivityDestroyed(activity: Activity) {
            //just for override
        }

    }
}
