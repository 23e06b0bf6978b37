package com.norbetra.android.core.network

import android.util.Log
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Logs calls according to [config], or to the per-call config a request carries in its headers
 * (see [HttpLoggerConfig.toHeaders]); those headers are removed before the request goes out.
 */
class HttpLoggingInterceptor(
    private val config: HttpLoggerConfig,
    private val logger: HttpLogger,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val callConfig = HttpLoggerConfig.fromHeaders(
            original.header(HttpLoggerConfig.HEADER_LEVEL),
            original.header(HttpLoggerConfig.HEADER_MAIN_LOGGER_LEVEL),
            original.header(HttpLoggerConfig.HEADER_USE_MAIN_LOGGER),
            config,
        ) ?: config
        val request = original.newBuilder().apply {
            HttpLoggerConfig.HEADERS.forEach { removeHeader(it) }
        }.build()

        val logcatLevel = callConfig.level
        val mainLevel = if (callConfig.useMainLogger) callConfig.mainLoggerLevel else HttpLoggerLevel.NONE
        if (!logcatLevel.logsPath() && !mainLevel.logsPath()) {
            return chain.proceed(request)
        }

        log(logcatLevel, mainLevel, Log.DEBUG) { body -> describeRequest(request, body) }

        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            log(logcatLevel, mainLevel, Log.WARN) { "<-- FAILED ${request.method} ${request.url.encodedPath}: $e" }
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val priority = if (response.isSuccessful) Log.DEBUG else Log.WARN
        log(logcatLevel, mainLevel, priority) { body -> describeResponse(response, tookMs, body) }
        return response
    }

    private inline fun log(
        logcatLevel: HttpLoggerLevel,
        mainLevel: HttpLoggerLevel,
        priority: Int,
        message: (withBody: Boolean) -> String,
    ) {
        if (logcatLevel.logsPath()) logger.logcat(message(logcatLevel.logsBody()), priority)
        if (mainLevel.logsPath()) logger.main(message(mainLevel.logsBody()), if (priority == Log.DEBUG) Log.INFO else priority)
    }

    private fun describeRequest(request: Request, withBody: Boolean): String = buildString {
        append("--> ${request.method} ${request.url.encodedPath}")
        if (withBody) {
            request.url.encodedQuery?.let { append("?$it") }
            appendHeaders(request.headers)
            val body = request.body
            if (body != null && !body.isDuplex() && !body.isOneShot()) {
                val buffer = Buffer()
                body.writeTo(buffer)
                append("\n").append(buffer.readString(body.contentType()?.charset() ?: Charsets.UTF_8))
            }
        }
    }

    private fun describeResponse(response: Response, tookMs: Long, withBody: Boolean): String = buildString {
        append("<-- ${response.code} ${response.request.method} ${response.request.url.encodedPath} (${tookMs}ms)")
        if (withBody) {
            appendHeaders(response.headers)
            val body = response.body
            if (body != null) {
                // Peeks a copy, the body stays readable for the caller.
                val source = body.source()
                source.request(Long.MAX_VALUE)
                val charset: Charset = body.contentType()?.charset() ?: Charsets.UTF_8
                append("\n").append(source.buffer.clone().readString(charset))
            }
        }
    }

    private fun StringBuilder.appendHeaders(headers: Headers) {
        headers.forEach { (name, value) ->
            // Credentials never go to the logs.
            val shown = if (name.equals("Authorization", ignoreCase = true)) "██" else value
            append("\n$name: $shown")
        }
    }
}
