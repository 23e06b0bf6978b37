package com.norbetra.android.core.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenStarted
import com.norbetra.android.core.logger.LogLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Something with a lifecycle (activity, fragment, composition) that runs UI coroutines. Every
 * coroutine is launched in the lifecycle scope, so it is cancelled when the owner is destroyed.
 * Its lifecycle is logged (see LogLifecycle).
 */
interface LivingViewOwner : LogLifecycle {

    val lifecycleOwner: LifecycleOwner

    /**
     * Runs [block] once; its execution is paused while the owner is not at least STARTED.
     */
    @Suppress("DEPRECATION")
    fun launchWhenVisible(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.whenStarted(block)
        }

    /**
     * Runs [block] once; its execution is paused while the owner is not at least CREATED.
     */
    @Suppress("DEPRECATION")
    fun launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.whenCreated(block)
        }

    /**
     * UI state is collected only while visible, and only the latest value matters: a newer value
     * cancels the action still running for the previous one. Collection restarts (and so gets the
     * current state again) whenever the owner becomes visible.
     */
    fun <T> collectUiState(flow: Flow<T>, action: suspend (T) -> Unit): Job =
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest { action(it) }
            }
        }

    /**
     * Transitions (one-off events such as navigation or dialogs) are handled one by one, in
     * emission order, while the owner is visible.
     */
    fun <T> collectTransition(flow: Flow<T>, action: suspend (T) -> Unit): Job =
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
}
