/*
 * Retrofit suspend declarations for the driver's desired destination. Setting, deleting and
 * reading all use the same path and differ only by HTTP method. Each returns a
 * DesiredDestinationState, so every call gives back the state.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.DesiredDestination
import com.norbetra.android.drv_open_api.models.DesiredDestinationState

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface DesiredDestinationControllerApi {

    @POST("drv/desiredDestination")
    suspend fun setDesiredDestination(
        @Body desiredDestination: DesiredDestination,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): DesiredDestinationState

    /**
     * The delete call sends no body, only the optional headers.
     */
    @DELETE("drv/desiredDestination")
    suspend fun deleteDesiredDestination(@HeaderMap headers: Map<String, String> = emptyMap()): DesiredDestinationState

    @GET("drv/desiredDestination")
    suspend fun getDesiredDestination(@HeaderMap headers: Map<String, String> = emptyMap()): DesiredDestinationState

}
