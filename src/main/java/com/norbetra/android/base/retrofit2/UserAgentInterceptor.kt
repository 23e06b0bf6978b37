/*
 * Puts one User-Agent string on every outgoing request. The string is built once per interceptor
 * from AppSettings and the device's Build fields.
 */
package com.norbetra.android.base.retrofit2

import android.os.Build

import com.norbetra.android.base.di.AppSettings

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app in every request, e.g. `Driver/3.49.0 (108408; Android 14; Google Pixel 7)`.
 */
class UserAgentInterceptor @Inject constructor(
    appSettings: AppSettings,
) : Interceptor {

    /**
     * Built once at construction, because none of its parts change while the process runs.
     */
    private val userAgent: String = buildUserAgent(appSettings)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent the request already has instead of adding a second one.
        val request = chain.request()
            .newBuilder()
            .header(HEADER_USER_AGENT, userAgent)
            .build()
        return chain.proceed(request)
    }

    private fun buildUserAgent(appSettings: AppSettings): String {
        // listOfNotNull skips null fields, and a blank join falls back to "unknown". For example,
        // "Google" and "Pixel 7" give "Google Pixel 7".
        val device = listOfNotNull(Build.MANUFACTURER, Build.MODEL)
            .joinToString(" ")
            .ifBlank { "unknown" }
        // Each character outside space to tilde, such as "é" in a model name, becomes one '_', so
        // the string keeps its length.
        val raw = "${appSettings.appName}/${appSettings.versionName} " +
            "(${appSettings.versionCode}; Android ${Build.VERSION.RELEASE}; $device)"
        // Header values must be printable ASCII.
        return raw.map { if (it in ' '..'~') it else '_' }.joinToString("")
    }

    companion object {
        const val HEADER_USER_AGENT = "User-Agent"
    }
}
