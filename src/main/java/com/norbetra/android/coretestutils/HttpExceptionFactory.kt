/*
 * Builds Retrofit HttpExceptions for tests, with the given status code and an optional body
 * serialized to JSON through the shared Jackson mapper.
 */
package com.norbetra.android.coretestutils

import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

object HttpExceptionFactory {
    fun error(code: Int, body: Any? = null): HttpException {
        // With no body, the error response carries an empty string.
        val json = body?.let { Dependencies.jackson.writeValueAsString(it) } ?: ""
        val response = Response.error<Any>(code, json.toResponseBody())
        return HttpException(response)
    }
}
