/*
 * Supplies the objects that need construction logic rather than a plain binding: a coroutine
 * scope, the fused location client, the HTTP client, the OpenAPI factory and phone-number
 * utilities. The OkHttpClient built here feeds provideOpenApiFactory, which wraps a Retrofit
 * instance pointed at the base URL from AppSettings. Both of these are kept once per BaseScope
 * component.
 */
package com.norbetra.android.base.di

import android.content.Context

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.norbetra.android.base.location.DefaultLocationPermissionsHelper
import com.norbetra.android.base.location.LocationPermissionsHelper
import com.norbetra.android.base.retrofit2.AuthInterceptor
import com.norbetra.android.base.retrofit2.UserAgentInterceptor
import com.norbetra.android.base.utils.PermissionProvider
import com.norbetra.android.core.network.HttpLogger
import com.norbetra.android.core.network.HttpLoggingInterceptor
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.RetrofitFactory

import dagger.Provides
import dagger.Reusable
import dagger.Module

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

@Module
object BaseProvidesModule {

    /**
     * One IO-dispatcher scope per component. No Job is passed in, so CoroutineScope adds its own,
     * and nothing in this module cancels it.
     */
    @BaseScope
    @Provides
    fun provideScope(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO)
    }

    @Provides
    fun provideFusedLocationClient(context: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * The injected Context must also implement BaseApplication. If it does not, the cast throws
     * ClassCastException when this is first requested.
     */
    @Provides
    fun provideBaseApplication(context: Context): BaseApplication = context as BaseApplication

    @Provides
    fun provideLocationPermissionsHelper(
        permissionProvider: PermissionProvider,
    ): LocationPermissionsHelper = DefaultLocationPermissionsHelper(permissionProvider)

    @BaseScope
    @Provides
    fun provideOpenApiFactory(
        client: OkHttpClient,
        factory: RetrofitFactory.Factory,
        appSettings: AppSettings,
    ): OpenApiFactory = OpenApiFactory(
        retrofit = factory.create(
            okHttpClient = client,
            baseUrl = appSettings.envConfig.baseUrl
        ).retrofit
    )

    @BaseScope
    @Provides
    fun providesNorbetraOkHttpClient(
        context: Context,
        userAgentInterceptor: UserAgentInterceptor,
        authInterceptor: AuthInterceptor,
        appSettings: AppSettings,
    ): OkHttpClient {
        // The cache holds 10 × 1024 × 1024 = 10,485,760 bytes in the cache directory. Application
        // interceptors run in the order they are added (auth, then user agent, then the optional
        // Chucker one). The logging interceptor is a network interceptor, so it sees the request
        // after they have changed it.
        val builder = OkHttpClient
            .Builder()
            .cache(
                cache = Cache(
                    directory = context.cacheDir,
                    maxSize = 10L * 1024L * 1024L //10 MB
                )
            )
            .addNetworkInterceptor(
                interceptor = HttpLoggingInterceptor(
                    config = appSettings.getHttpLoggerConfig(),
                    logger = HttpLogger(),
                )
            )
            .addInterceptor(authInterceptor)
            .addInterceptor(userAgentInterceptor)
        // Added only when AppSettings returns an interceptor; a null result leaves the chain
        // unchanged.
        appSettings.getChuckerInterceptor()?.let { builder.addInterceptor(it) }

        // Read, write and connect timeouts are each 30 seconds. The pool keeps at most three idle
        // connections and closes each after 40 idle seconds.
        return builder
            .readTimeout(timeout = HTTP_TIMEOUT, unit = TimeUnit.SECONDS)
            .writeTimeout(timeout = HTTP_TIMEOUT, unit = TimeUnit.SECONDS)
            .connectTimeout(timeout = HTTP_TIMEOUT, unit = TimeUnit.SECONDS)
            .connectionPool(
                ConnectionPool(maxIdleConnections = 3, keepAliveDuration = 40, TimeUnit.SECONDS)
            )
            .build()
    }

    @Provides
    @Reusable
    fun providePhoneNumberUtil(context: Context): PhoneNumberUtil {
        return PhoneNumberUtil.createInstance(context)
    }

    private const val HTTP_TIMEOUT = 30L
}
