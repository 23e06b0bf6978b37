package com.norbetra.android.core.server

import com.nornera.app.norbetra.common.server.retrofit2.AddHeadersInterceptor
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class RetrofitFactory @AssistedInject constructor(
        @Assisted okHttpClient: OkHttpClient,
        @Assisted baseUrl: String,
        jackson: ObjectMapper,
) {
    val retrofit: Retrofit

    init {
        // newBuilder shares the given client's pool and dispatcher, but only this copy gets the
        // interceptors. AddHeadersInterceptor is added first, so it wraps EmptyBodyInterceptor and
        // sees its rewritten responses.
        val client = okHttpClient.newBuilder()
                .addInterceptor(AddHeadersInterceptor())
                .addInterceptor(EmptyBodyInterceptor())
                .build()
        // Retrofit rejects a baseUrl that has path segments but does not end in "/". Callbacks of
        // enqueued calls run on the main thread, Retrofit's default on Android, named here so that
        // hosts where Retrofit does not detect Android (the JVM of the tests) do the same.
        retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(Handler(Looper.getMainLooper())::post)
                .addConverterFactory(JacksonConverterFactory.create(jackson))
                .client(client)
                .build()
    }

    @AssistedFactory
    interface Factory {
        fun create(okHttpClient: OkHttpClient, baseUrl: String): RetrofitFactory
    }
}
