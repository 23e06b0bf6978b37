/*
 * Sets up the application-wide object graph and crash, RxJava and network-loss handling, and
 * exposes the bus, state machine and user through static accessors. attachBaseContext stores the
 * singleton, builds the Dagger components, injects this object and registers a bus listener for
 * network events. When that listener sees NoInternetEvent, it starts a repeating connectivity
 * check on the injected Handler with growing delays. InternetAvailableEvent cancels the check and
 * resets the delay.
 */
package com.nornera.app.norbetra.common

import android.app.Application
import android.content.Context
import android.os.Handler
import com.nornera.app.norbetra.common.event.InternetAvailableEvent
import com.nornera.app.norbetra.common.event.NoInternetEvent
import com.nornera.app.norbetra.common.injection.CommonComponent
import com.nornera.app.norbetra.common.injection.CommonScope
import com.nornera.app.norbetra.common.injection.DaggerCommonComponent
import com.nornera.app.norbetra.common.model.User
import com.nornera.app.norbetra.common.statemachine.AbstractStateMachine
import com.nornera.app.norbetra.common.statemachine.BaseStateContext
import com.nornera.app.norbetra.common.util.Preferencer
import com.nornera.app.norbetra.common.util.Util
import com.google.android.gms.maps.MapsInitializer
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.base.di.BaseApplication
import com.norbetra.android.base.di.BaseComponent
import com.norbetra.android.base.di.DaggerBaseComponent
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.di.DaggerCoreComponent
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.infra.base.messaging.MessagingConfiguration
import com.norbetra.android.infra.base.notifications.Notificator
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import retrofit2.HttpException

@CommonScope
abstract class App : Application(), BaseApplication {

    companion object {

        /**
         * Assigned in attachBaseContext, so the companion accessors throw
         * UninitializedPropertyAccessException if called before that.
         */
        private lateinit var sInstance: App

        @Suppress("DEPRECATION")
        @JvmStatic
        fun busPost(event: Any?) {
            // Posting through the handler makes bus.post run on the handler's thread rather than
            // on the caller's.
            sInstance.handler.post { sInstance.bus.post(event) }
        }

        @JvmStatic
        fun getStateMachine(): AbstractStateMachine<out BaseStateContext> = sInstance.stateMachineImpl

        @JvmStatic
        fun getUser(): User = sInstance.userImpl

    }

    /**
     * Ensures only one internetCheck chain is scheduled at a time.
     */
    private var checkInProgress: Boolean = false
    private var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Logs the crash, then hands it to the previously installed default handler so the usual crash
     * behaviour still happens.
     */
    private val mUncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _t, e ->
        Logger.error("UncaughtException", e)
        defaultExceptionHandler?.uncaughtException(_t, e)
    }

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var handler: Handler
    @Inject
    lateinit var mPreferencer: Preferencer

    @Inject
    lateinit var appVisibilityUseCase: AppVisibilityUseCase

    /**
     * Delay in milliseconds before the next connectivity check; it grows while the device stays
     * offline.
     */
    private var netCheckDelay = MIN_DELAY_NET_CHECK

    protected abstract val stateMachineImpl: AbstractStateMachine<out BaseStateContext>
    protected abstract val userImpl: User

    abstract val notificator: Notificator

    protected abstract val appSettings: AppSettings
    protected abstract val messagingConfig: MessagingConfiguration

    lateinit var commonComponent: CommonComponent
    protected lateinit var baseComponent: BaseComponent

    init {
        // Undeliverable network errors are swallowed, everything else is rethrown
        RxJavaPlugins.setErrorHandler { e ->
            Logger.datadog("RxJava", "ErrorHandler", throwable = e)
            // Only an UndeliverableException has its cause examined; any other error leaves this
            // null and is rethrown.
            var error: Throwable? = null
            if (e is UndeliverableException) {
                error = e.cause
            }

            if (error != null) {
                // Network failures that arrive after their subscriber is gone are dropped; any
                // other undeliverable cause is rethrown.
                if (error is IOException || error is HttpException) {
                    return@setErrorHandler
                }
                throw e
            } else {
                throw e
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        sInstance = this
        // Captured before being replaced so the wrapper above can delegate to it.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(mUncaughtExceptionHandler)

        // Building the components reads the abstract appSettings and messagingConfig, so
        // subclasses must have them ready this early.
        baseComponent = DaggerBaseComponent
            .factory()
            .component(
                coreComponent = DaggerCoreComponent.factory().create(this),
                appSettings = appSettings,
                config = messagingConfig
            )
        commonComponent = DaggerCommonComponent.factory().create(this, baseComponent = baseComponent)
        // Injection must happen before appVisibilityUseCase and bus are used on the next lines.
        commonComponent.inject(this)
        commonComponent.listenForGlobalErrors(GlobalScope)
        appVisibilityUseCase.init(this)
        bus.register(NetworkEventsListener())

        MapsInitializer.initialize(base, MapsInitializer.Renderer.LATEST, null)
    }

    override val isOnline: Boolean get() {
        return Util.isOnline(this)
    }

    override val authToken: String get() {
        return userImpl.authToken.orEmpty()
    }

    fun logout() {
        // Shared preferences are cleared before the subclass-specific logout runs.
        mPreferencer.clear()
        logoutImpl()
    }

    protected abstract fun logoutImpl()

    private val internetCheck = object : Runnable {
        override fun run() {
            if (!Util.isOnline(this@App)) {
                // The delay doubles until it is no longer below the maximum: 1000, 2000, 4000,
                // 8000, 16000, then it stays at 16000.
                if (netCheckDelay < MAX_DELAY_NET_CHECK) {
                    netCheckDelay *= 2
                }
                handler.postDelayed(this, netCheckDelay.toLong())
            }
        }
    }

    protected fun logAppStarting() {
        Logger.datadog("App", "starting")
    }

    @Suppress("unused")
    private inner class NetworkEventsListener {
        @Subscribe
        fun onInternetAvailable(ev: InternetAvailableEvent) {
            // Cancels any pending check and restores the starting delay, so the next outage begins
            // again at 1000 ms.
            handler.removeCallbacks(internetCheck)
            checkInProgress = false
            netCheckDelay = MIN_DELAY_NET_CHECK
        }

        @Subscribe
        fun onNoInternet(ev: NoInternetEvent) {
            // Repeated NoInternetEvents while a check is pending do not stack extra runnables.
            if (!checkInProgress) {
                checkInProgress = true
                handler.postDelayed(internetCheck, netCheckDelay.toLong())
            }
        }
    }
}

private const val MIN_DELAY_NET_CHECK = 1000
private const val MAX_DELAY_NET_CHECK = 15000
