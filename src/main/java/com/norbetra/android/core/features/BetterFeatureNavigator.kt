package com.norbetra.android.core.features

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.Logger
import kotlin.reflect.KClass

/**
 * Navigator of a feature with its own stack of [Screen]s, newest first. The stack lives in the
 * navigator (scoped to the feature component), so after recreation of the container the current
 * screen is shown again.
 */
abstract class BetterFeatureNavigator<S : Screen>(initialScreen: S) {

    protected val stack: ArrayDeque<S> = ArrayDeque(listOf(initialScreen))

    private var fragmentManager: FragmentManager? = null
    private var containerId: Int = 0
    private var backDisabledCount = 0

    val currentScreen: S
        get() = stack.first()

    /**
     * Attaches the navigator to the container. On a fresh container the current screen is shown;
     * a recreated one keeps the fragments the fragment manager restored.
     */
    fun init(
        owner: LivingViewOwner,
        fragmentManager: FragmentManager,
        container: FragmentContainerView,
        savedInstanceState: Bundle?,
    ) {
        this.fragmentManager = fragmentManager
        this.containerId = container.id
        Logger.datadog(this::class, "init with ${currentScreen.clazz.simpleName}, restored: ${savedInstanceState != null}")
        owner.lifecycleOwner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(lifecycleOwner: androidx.lifecycle.LifecycleOwner) {
                // The fragment manager dies with its container; a later init brings a new one.
                if (this@BetterFeatureNavigator.fragmentManager === fragmentManager) {
                    this@BetterFeatureNavigator.fragmentManager = null
                }
            }
        })
        if (savedInstanceState == null || fragmentManager.findFragmentById(containerId) == null) {
            val screen = currentScreen
            changeFragment(screen.clazz, screen.params, true)
        }
    }

    /**
     * Replaces the shown fragment. The arguments go under "ASSISTED_KEY". [isInitialScreen] marks
     * a screen without way back: the screens below it are dropped from the stack.
     */
    protected fun changeFragment(clazz: KClass<out Fragment>, params: Parcelable?, isInitialScreen: Boolean) {
        if (isInitialScreen) {
            val screen = stack.first()
            stack.clear()
            stack.addFirst(screen)
        }
        val manager = fragmentManager ?: run {
            Logger.unlikelyError(this::class, "changeFragment to ${clazz.simpleName} before init")
            return
        }
        val commit = {
            manager.commitNow {
                setReorderingAllowed(true)
                replace(containerId, clazz.java, bundleOf("ASSISTED_KEY" to params))
            }
        }
        // Screens loaded in the background are shown from there too; the transaction runs on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) commit() else Handler(Looper.getMainLooper()).post { runSafely(commit) }
    }

    /**
     * Runs a navigation step; a failure (e.g. a fragment transaction after state save) is logged
     * instead of crashing the app.
     */
    protected fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Logger.unlikelyError(this::class, "navigation failed on ${currentScreen.clazz.simpleName}", e)
        }
    }

    fun isBackEnabled(): Boolean = backDisabledCount == 0 && currentScreen.canGoBack

    /**
     * Back is ignored during [block], e.g. while a payment is running.
     */
    suspend fun <T> disableBackDuring(block: suspend () -> T): T {
        backDisabledCount++
        try {
            return block()
        } finally {
            backDisabledCount--
        }
    }

    /**
     * Goes to the previous screen. Ignored while back is disabled or the current screen has no way
     * back; with no previous screen [poppedLastScreen] decides what happens.
     */
    fun back() {
        if (!isBackEnabled()) {
            Logger.datadog(this::class, "back ignored on ${currentScreen.clazz.simpleName}")
            return
        }
        if (stack.size <= 1) {
            poppedLastScreen()
            return
        }
        runSafely {
            stack.removeFirst()
            val screen = currentScreen
            changeFragment(screen.clazz, screen.params, false)
        }
    }

    protected abstract fun poppedLastScreen()
}
