/*
 * A Retrofit POST that resets voice notes for the driver whose id fills the path. It sends no body
 * and declares no result.
 */
package com.norbetra.android.drv_open_api.apis

import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface DriverAdminControllerApi {

    @POST("drv/admin/drivers/{driverId}/reset-voice-notes")
    suspend fun resetVoiceNotes(@Path("driverId") driverId: String, @HeaderMap headers: Map<String, String> = emptyMap())

}
