/*
 * Declares a Retrofit POST that sends one Event as the request body; the suspend call yields no
 * value on success.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.Event
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface EventsControllerApi {
    @POST("drv/events")
    suspend fun logEvent(
        @Body event: Event,
        @HeaderMap headers: Map<String, String> = emptyMap()
    )
}
