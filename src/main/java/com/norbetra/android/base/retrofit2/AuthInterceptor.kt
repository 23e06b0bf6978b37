package com.norbetra.android.base.retrofit2

import com.norbetra.android.base.di.BaseApplication

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request with the logged-in driver's token (`Authorization: Bearer <token>`), unless
 * the request already carries its own authorization or nobody is logged in.
 *
 * While the device is offline, GET requests are answered from the HTTP cache (even stale
 * entries), so screens can still show the last data they loaded.
 */
class AuthInterceptor @Inject constructor(
    private val application: BaseApplication,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // orEmpty: the application may hand over no token before the first login.
        val token = application.authToken.orEmpty()
        if (token.isNotBlank() && request.header(HEADER_AUTHORIZATION) == null) {
            builder.header(HEADER_AUTHORIZATION, "$BEARER_PREFIX$token")
        }

        if (request.method == "GET" && !application.isOnline) {
            builder.cacheControl(OFFLINE_CACHE_CONTROL)
        }

        return chain.proceed(builder.build())
    }

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val BEARER_PREFIX = "Bearer "

        private const val OFFLINE_MAX_STALE_DAYS = 7

        private val OFFLINE_CACHE_CONTROL = CacheControl.Builder()
            .onlyIfCached()
            .maxStale(OFFLINE_MAX_STALE_DAYS, TimeUnit.DAYS)
            .build()
    }
}
