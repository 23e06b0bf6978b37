package com.norbetra.android.core.features

import androidx.fragment.app.Fragment
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import kotlin.coroutines.resume
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A feature (a flow of screens with its own Dagger component) of which at most one instance runs
 * at a time. [start] builds the component, opens the feature's screen and suspends until
 * [finishFeature] hands back the output; the screen is then closed and the component dropped.
 */
abstract class SingleInstanceFeature<COMPONENT : Any, OUTPUT> {

    private var _component: COMPONENT? = null
    private var navigator: MainNavigator? = null
    private var continuation: CancellableContinuation<OUTPUT?>? = null

    /**
     * The component of the running feature; reading it when no feature runs is a programming
     * error.
     */
    val component: COMPONENT
        get() = _component ?: error("${this::class.simpleName} is not running, its component is not available")

    val isRunning: Boolean
        get() = continuation != null

    /**
     * Opens the feature and suspends until it finishes. The output is what [finishFeature] got;
     * null (closed without a result, also when the screen was removed from outside) is passed on
     * as it is.
     */
    suspend fun start(navigator: MainNavigator, createComponent: suspend () -> COMPONENT): OUTPUT {
        if (isRunning) {
            // Single instance: the running one is closed without a result first.
            Logger.unlikelyError(this::class, "started while running, the previous run is closed")
            finishFeature(null)
        }
        _component = createComponent()
        this.navigator = navigator
        Logger.datadog(this::class, "start")

        val result = suspendCancellableCoroutine { cont ->
            continuation = cont
            cont.invokeOnCancellation {
                Logger.datadog(this::class, "start cancelled")
            }
            val screen: KClass<out Fragment> = openScreen(navigator)
            navigator.runWhenFragmentRemoved(screen) {
                // Removed by someone else (e.g. the activity finished): end this run without result.
                if (continuation === cont) {
                    continuation = null
                    _component = null
                    cont.resume(null)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return result as OUTPUT
    }

    /**
     * Ends the running feature with [output] (null = no result): the waiting [start] resumes and the
     * screen is closed; the component is dropped once the screen is removed.
     */
    fun finishFeature(output: OUTPUT?) {
        val cont = continuation
        val mainNavigator = navigator
        if (cont == null || mainNavigator == null) {
            Logger.unlikelyError(this::class, "finishFeature($output) while not running")
            return
        }
        Logger.datadog(this::class, "finish with $output")
        continuation = null
        navigator = null
        val finishedComponent = _component
        closeScreen(mainNavigator) {
            // A newer run may already have its own component.
            if (_component === finishedComponent) _component = null
        }
        if (cont.isActive) cont.resume(output)
    }

    /**
     * Shows the feature's screen; returns the fragment class that is removed when it closes.
     */
    protected abstract fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment>

    /**
     * Removes the feature's screen and calls [runAfterTransaction] once it is gone.
     */
    protected abstract fun closeScreen(mainNavigator: MainNavigator, runAfterTransaction: AfterRemovedRunnable)
}
