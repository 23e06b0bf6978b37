/*
 * Top-level provider functions that each return fixed configuration: AppConfig with the debug menu
 * hidden, the PROD environment, and HTTP logging settings.
 */
package com.nornera.app.norbetra.driver.injection

import com.norbetra.android.base.di.EnvConfig
import com.norbetra.android.core.network.HttpLoggerConfig
import com.norbetra.android.core.network.HttpLoggerLevel

fun provideAppConfig(): AppConfig {
    return AppConfig(
        launchDarklyKey = "LAUNCHDARKLY_MOBILE_KEY",
        intercomKey = "INTERCOM_API_KEY",
        intercomId = "INTERCOM_APP_ID",
        debugMenuVisible = false
    )
}

fun provideEnvConfig(): EnvConfig {
    return EnvConfig.PROD
}

fun provideHttpLoggerConfig(): HttpLoggerConfig {
    // Arguments are positional, so their order must match the HttpLoggerConfig constructor's
    // parameters.
    return HttpLoggerConfig(
        HttpLoggerLevel.NONE,
        HttpLoggerLevel.PATH,
        false
    )
}
