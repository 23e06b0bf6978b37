/*
 * A single Retrofit GET that fetches a DesiredDestinationStateMsg from a push-notifications path,
 * outside the drv prefix that the other controllers use.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.DesiredDestinationStateMsg

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface DesiredDestinationDocumentationControllerApi {

    @GET("push-notifications/desired-destination/desired-destination-state")
    suspend fun desiredDestinationState(@HeaderMap headers: Map<String, String> = emptyMap()): DesiredDestinationStateMsg

}
