package com.nornera.app.norbetra.common.server.v3

import com.nornera.app.norbetra.common.injection.CommonScope
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns a ServerCallback into a Retrofit callback: counts the call in the progress indicator when
 * asked, sorts the answer into success and failure, and publishes failures nobody intercepted on
 * globalErrors, where the app reacts to them (error dialog, forced update, logout).
 */
@CommonScope
class ServerCallbackService @Inject constructor(
    private val progressCounter: ProgressCounter,
) {

    private val _globalErrors = MutableSharedFlow<Throwable>(extraBufferCapacity = 16)
    val globalErrors: SharedFlow<Throwable> = _globalErrors.asSharedFlow()

    @JvmOverloads
    fun <T> getCallback(callback: ServerCallback<T>, showProgress: Boolean = false): Callback<T> {
        if (showProgress) {
            progressCounter.increment()
        }
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                try {
                    if (response.isSuccessful) {
                        callback.onSuccess(response.body())
                    } else {
                        val error = HttpException(response)
                        if (!callback.onInterceptErrorResponse(response)) {
                            publish(call, error)
                        }
                        callback.onFailure(error)
                    }
                } finally {
                    finish()
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                try {
                    // A call cancelled on purpose (restart, screen closed) is no error to show.
                    if (!call.isCanceled) {
                        publish(call, t)
                    }
                    callback.onFailure(t)
                } finally {
                    finish()
                }
            }

            private fun finish() {
                if (showProgress) {
                    progressCounter.decrement()
                }
                callback.onPostExecute()
            }
        }
    }

    private fun publish(call: Call<*>, error: Throwable) {
        Logger.warn("ServerCallbackService") { "${call.request().method} ${call.request().url.encodedPath}: $error" }
        _globalErrors.tryEmit(error)
    }
}
