/*
 * Rewrites successful 204 and 205 responses as 200. Retrofit gives a null body for those two
 * codes, so this change lets its converter run instead.
 */
package com.norbetra.android.core.server

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class EmptyBodyInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (response.isSuccessful && (response.code == 204 || response.code == 205)) {
            // An unknown length (-1) or a zero length counts as no body, and the body is replaced
            // by an empty text one.
            if ((response.body?.contentLength() ?: -1) > 0) {
                return response.newBuilder()
                        .code(200)
                        .build()
            } else {
                response = response.newBuilder()
                        .code(200)
                        .body("".toResponseBody("text/plain".toMediaType()))
                        .build()
            }
        }
        return response
    }

}
