package com.norbetra.android.core.utils

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.GlobalServerExceptionHandler
import retrofit2.HttpException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * If exception is a [HttpException] apply [action] and return result, otherwise return null
 */
@OptIn(ExperimentalContracts::class)
inline fun <T> Throwable.convertToHttpException(action: (httpException: HttpException) -> T?): T? {
    // Lets callers assign captured variables inside action, since it runs in place at most once.
    contract {
        callsInPlace(action, InvocationKind.AT_MOST_ONCE)
    }
    return if (this is HttpException) action(this) else null
}

/**
 * Try to convert [Throwable] to specified [HttpException] error response. If conversion can be performed
 * object of [T] is returned, otherwise null is returned.
 *
 * For example for following response:
 *
 * ```json
 * {
 *     "reason": "code",
 *     "errors": ["User already exists"]
 * }
 * ```
 * you can have following data class to which response will be deserialized
 *
 * ```kotlin
 * data class UserExistsErrorData(
 *     @JsonProperty("errors") val errors: List<String>,
 * )
 * ```
 *
 * **Note** Always test if conversion works, since it may silently return null instead of throwing exception
 */
inline fun <reified T> Throwable.errorObject(jackson: ObjectMapper): T? {
    // Stays null for non-HTTP throwables and on any parse failure.
    var result: T? = null
    convertToHttpException {
        try {
            // A missing response or error body throws here and is caught below.
            val byteStream = it.response()!!.errorBody()!!.byteStream()
            // TypeReference keeps generic arguments of T, such as List<String>.
            result = jackson.readValue(byteStream, object : TypeReference<T>() {})
        } catch (e: Throwable) {
            // Failures, including a body not matching T, are logged and swallowed.
            Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, e)
        }
    }
    return result
}
