package com.norbetra.android.core.server

import android.util.Log
import com.fasterxml.jackson.core.JsonProcessingException
import com.norbetra.android.core.logger.Logger
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import retrofit2.HttpException

/**
 * One place where failed server calls (and other uncaught errors) end: each is classified, logged,
 * and, when asked to, published on [errors] for the UI to show (e.g. as a snackbar).
 */
object GlobalServerExceptionHandler {

    enum class ERROR {
        NO_CONNECTION,
        TIMEOUT,
        UNAUTHORIZED,
        CLIENT_ERROR,
        SERVER_ERROR,
        MARSHALLING_ERROR,
        UNKNOWN,
    }

    /**
     * A handled error: its type, the HTTP code when the server answered, and the error itself.
     */
    data class ErrorInfo(
        val type: ERROR,
        val exception: Throwable,
        val httpCode: Int? = null,
    )

    private val _errors = MutableSharedFlow<ErrorInfo>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Errors handled with showSnackbar set, for the UI to present.
     */
    val errors: SharedFlow<ErrorInfo> = _errors.asSharedFlow()

    /**
     * Cancellation is not an error: it gives null and nothing is logged.
     */
    fun handle(throwable: Throwable, showSnackbar: Boolean): ErrorInfo? {
        if (throwable is CancellationException) return null

        val info = ErrorInfo(resolveType(throwable), throwable, (throwable as? HttpException)?.code())
        when (info.type) {
            ERROR.UNKNOWN -> Logger.unlikelyError(GlobalServerExceptionHandler::class, "unexpected error", throwable)
            ERROR.NO_CONNECTION, ERROR.TIMEOUT ->
                Logger.datadog("NetworkError", "type: ${info.type}, message: ${throwable.message}", Log.INFO, throwable)
            else -> Logger.networkError(info.type, throwable)
        }
        if (showSnackbar) {
            _errors.tryEmit(info)
        }
        return info
    }

    private fun resolveType(throwable: Throwable): ERROR = when (throwable) {
        is HttpException -> when (throwable.code()) {
            401, 403 -> ERROR.UNAUTHORIZED
            in 400..499 -> ERROR.CLIENT_ERROR
            else -> ERROR.SERVER_ERROR
        }
        is SocketTimeoutException -> ERROR.TIMEOUT
        is JsonProcessingException -> ERROR.MARSHALLING_ERROR
        is UnknownHostException, is IOException -> ERROR.NO_CONNECTION
        else -> ERROR.UNKNOWN
    }
}
