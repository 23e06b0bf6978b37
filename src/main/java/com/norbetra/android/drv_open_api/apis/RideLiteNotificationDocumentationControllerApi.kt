/*
 * Fetches a single InitiateCallMsg from the lite ride push-notification path.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.InitiateCallMsg
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface RideLiteNotificationDocumentationControllerApi {
    @GET("push-notifications/lite/ride/initiate-call")
    suspend fun initiateCall(@HeaderMap headers: Map<String, String> = mapOf()): InitiateCallMsg
}
