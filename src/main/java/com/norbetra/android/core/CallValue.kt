package com.norbetra.android.core

import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.rethrowCancel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Executes the call blocking on [context] and returns its body. An unsuccessful response, an empty
 * body or a failure gives [default]; failures are logged, cancellation is rethrown.
 */
suspend fun <T> Call<T>.value(context: CoroutineContext, default: T?): T? = withContext(context) {
    try {
        val response = execute()
        if (response.isSuccessful) {
            response.body() ?: default
        } else {
            Logger.datadog("CallValue", "${request().url} failed with ${response.code()}", android.util.Log.WARN)
            default
        }
    } catch (e: Throwable) {
        e.rethrowCancel()
        Logger.unlikelyError("call ${request().url} failed", e)
        default
    }
}
