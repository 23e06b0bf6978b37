/*
 * Fetches one page of the driver's ride history as a HistoryRidesResponse, filtered by the given
 * query values.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.HistoryRidesResponse
import com.norbetra.android.drv_open_api.models.RideType
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface RideHistoryControllerApi {
    /**
     * Retrofit omits null query values, so limit=20 with both defaults requests
     * drv/rides/history?limit=20. A non-null type is added as a string.
     */
    @GET("drv/rides/history")
    suspend fun getRidesHistory(@Query("limit") limit: Int, @Query("type") type: RideType? = null, @Query("next") next: String? = null, @HeaderMap headers: Map<String, String> = mapOf()): HistoryRidesResponse
}
