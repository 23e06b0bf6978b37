package com.norbetra.android.base.di

import com.norbetra.android.core.network.HttpLoggerConfig

import okhttp3.Interceptor

/**
 * Application-wide settings, supplied by the application when it builds the base component.
 */
class AppSettings(
    val appName: String,
    appVersionCode: Int,
    appVersionName: String,
    val envConfig: EnvConfig,
    private val httpLoggerConfig: HttpLoggerConfig,
    private val chuckerInterceptor: Interceptor? = null,
) {
    val versionCode: Int = appVersionCode
    val versionName: String = appVersionName

    fun getHttpLoggerConfig(): HttpLoggerConfig = httpLoggerConfig

    /**
     * Null when the app runs without the HTTP inspector.
     */
    fun getChuckerInterceptor(): Interceptor? = chuckerInterceptor
}
