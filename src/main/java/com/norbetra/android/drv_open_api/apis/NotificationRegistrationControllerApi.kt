/*
 * Registers and unregisters push notifications on the same drv/notification/registration path.
 * Registering is a POST with a request body, and unregistering is a DELETE without one.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.DrvNotificationRegistrationRequest
import com.norbetra.android.drv_open_api.models.PushRegistrationResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface NotificationRegistrationControllerApi {
    @POST("drv/notification/registration")
    suspend fun pushRegister(
        @Body drvNotificationRegistrationRequest: DrvNotificationRegistrationRequest,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): PushRegistrationResponse

    /**
     * Only headers go with this DELETE. It has no body, path or query parameters.
     */
    @DELETE("drv/notification/registration")
    suspend fun pushUnregister(
        @HeaderMap headers: Map<String, String> = emptyMap()
    )
}
