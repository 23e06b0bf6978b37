package com.norbetra.android.core.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Wraps a [Deferred] created on construction so the dependency can be awaited
 * or consumed once it is ready.
 */
class AsyncDependency<T>(
    init: () -> Deferred<T>
) {

    /**
     * init is called once, at construction, so every get and use awaits the same Deferred and
     * result.
     */
    private val deferred = init()

    /** Generic getter to get the dependency instance */
    suspend fun get(): T = deferred.await()

    /**
     * Runs [action] in [scope] once the dependency is ready
     */
    fun use(scope: CoroutineScope, action: (T) -> Unit): Job {
        return scope.launch {
            action(get())
        }
    }

}
