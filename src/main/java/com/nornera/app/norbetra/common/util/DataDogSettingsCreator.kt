package com.nornera.app.norbetra.common.util

import android.content.Context
import android.content.pm.ApplicationInfo
import com.norbetra.android.core.logger.Logger
import javax.inject.Inject

/**
 * Builds the Datadog settings of the logger for this install: a debuggable build logs to the
 * "debug" environment with frequent logs on, a release build to "release" without them.
 */
class DataDogSettingsCreator @Inject constructor(
    private val context: Context,
    private val versionProvider: VersionProvider,
) {

    fun createSettings(clientToken: String, name: String, userId: String?): Logger.DataDogSettings {
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        return Logger.DataDogSettings(
            environment = if (debuggable) "debug" else "release",
            token = clientToken,
            appType = name,
            versionCode = versionProvider.versionCode,
            frequent = debuggable,
            userId = userId,
        )
    }
}
