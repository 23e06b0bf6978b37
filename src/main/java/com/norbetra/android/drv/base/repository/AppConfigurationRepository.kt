/*
 * Keeps the driver app configuration in memory. load fetches it through ApiProcessor, and each
 * update method sends one setting and replaces the cache with the configuration the server
 * returns. config is null until one of these calls returns a configuration.
 */
package com.norbetra.android.drv.base.repository

import com.norbetra.android.basedrv.di.BaseDrvScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.drv_open_api.apis.AppConfigurationControllerApi
import com.norbetra.android.drv_open_api.models.DriverAppConfiguration
import com.norbetra.android.drv_open_api.models.LiteAppSettings
import com.norbetra.android.drv_open_api.models.VoiceNoteSettings
import javax.inject.Inject

@BaseDrvScope
class AppConfigurationRepository @Inject constructor(
    openApiFactory: OpenApiFactory,
    private val apiProcessor: ApiProcessor,
) {

    /**
     * Retrofit builds the API implementation once per repository instance.
     */
    private val api =
        openApiFactory.retrofit.create(AppConfigurationControllerApi::class.java)

    val config: DriverAppConfiguration?
        get() = mConfig

    private var mConfig: DriverAppConfiguration? = null

    suspend fun load() {
        // Only load goes through apiProcessor.launch; the update methods call the API directly, so
        // any exception from them propagates to the caller.
        apiProcessor.launch {
            mConfig = api.getAppConfiguration()
        }
    }

    suspend fun updateLiteAppUsage(enabled: Boolean) {
        val liteAppSettings = LiteAppSettings(enabled)
        this.mConfig = api.setLiteAppSettings(liteAppSettings)
    }

    suspend fun updateVoiceNotes(enabled: Boolean) {
        val voiceNoteSettings = VoiceNoteSettings(enabled)
        this.mConfig = api.setVoiceNoteSettings(voiceNoteSettings)
    }
}
