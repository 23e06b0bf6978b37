package com.norbetra.android.base.retrofit2

import com.norbetra.android.base.server.AppToken

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * For calls made before the driver has an account (sign-up, anonymous configuration): identifies
 * the app installation by its [AppToken] instead of a user token.
 */
class SignUpInterceptor @Inject constructor(
    private val appToken: AppToken,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(HEADER_APP_TOKEN) != null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header(HEADER_APP_TOKEN, appToken.value)
                .build()
        )
    }

    companion object {
        const val HEADER_APP_TOKEN = "X-App-Token"
    }
}
