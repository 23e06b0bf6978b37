package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.DriverStatusChangedMsg
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * This path sits outside the drv/ prefix. A GET here only returns the DriverStatusChangedMsg
 * shape.
 */
interface DriverLiteAppNotificationDocumentationControllerApi {

    /**
     * Driver status was changed, security reason
     * Message send when driver&#39;s status was changed
     *
     * @return [DriverStatusChangedMsg]
     */
    @GET("push-notifications/lite/drv/status-changed")
    suspend fun driverStatusChanged(@HeaderMap headers: Map<String, String> = emptyMap()): DriverStatusChangedMsg


}
