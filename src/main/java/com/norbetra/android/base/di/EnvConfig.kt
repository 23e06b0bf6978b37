package com.norbetra.android.base.di

/**
 * Server environment of the app.
 *
 * The server address is a setting, not a fixed host: the system property [BASE_URL_PROPERTY]
 * (for example set by a test or a debug start-up before the base component is built) wins over
 * the environment's default, which points at a server on this machine. Paths of the APIs are relative (`drv/...`), so the address always ends with "/".
 */
enum class EnvConfig(
    private val defaultBaseUrl: String,
    val showDebugMenu: Boolean,
    val initTimber: Boolean,
) {
    PROD(
        defaultBaseUrl = "http://localhost:8080/",
        showDebugMenu = false,
        initTimber = false,
    );

    val baseUrl: String
        get() {
            val configured = System.getProperty(BASE_URL_PROPERTY)?.trim()
            val url = if (configured.isNullOrEmpty()) defaultBaseUrl else configured
            return if (url.endsWith("/")) url else "$url/"
        }

    companion object {
        const val BASE_URL_PROPERTY = "norbetra.baseUrl"
    }
}
