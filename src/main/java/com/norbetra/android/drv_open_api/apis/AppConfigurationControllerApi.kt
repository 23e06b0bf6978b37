/*
 * Retrofit suspend declarations for the driver app configuration. One GET reads the configuration,
 * and two POSTs send lite app settings and voice note settings. Each call takes optional extra
 * headers.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.DriverAppConfiguration
import com.norbetra.android.drv_open_api.models.LiteAppSettings
import com.norbetra.android.drv_open_api.models.VoiceNoteSettings

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface AppConfigurationControllerApi {

    /**
     * Both setters return the same DriverAppConfiguration type as the GET below, so no separate
     * read is needed to get a configuration back.
     */
    @POST("drv/app-configuration/liteapp")
    suspend fun setLiteAppSettings(
        @Body liteAppSettings: LiteAppSettings,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): DriverAppConfiguration

    @POST("drv/app-configuration/voice-notes")
    suspend fun setVoiceNoteSettings(
        @Body voiceNoteSettings: VoiceNoteSettings,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): DriverAppConfiguration

    @GET("drv/app-configuration")
    suspend fun getAppConfiguration(@HeaderMap headers: Map<String, String> = emptyMap()): DriverAppConfiguration

}
