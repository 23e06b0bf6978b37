package com.nornera.app.norbetra.common.util

import com.nornera.app.norbetra.common.server.v3.ServerCallback
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call

/**
 * Runs the call through the ServerCallbackService (progress, global error handling) and returns
 * its body, or throws what the call failed with. Cancelling the coroutine cancels the call.
 */
suspend fun <T> Call<T>.await(serverCallbackService: ServerCallbackService, showProgress: Boolean = false): T =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(serverCallbackService.getCallback(object : ServerCallback<T> {
            override fun onSuccess(response: T) {
                continuation.resume(response)
            }

            override fun onFailure(t: Throwable) {
                continuation.resumeWithException(t)
            }
        }, showProgress))
    }
