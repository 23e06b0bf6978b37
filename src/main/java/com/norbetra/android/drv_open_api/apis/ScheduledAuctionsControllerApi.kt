/*
 * Lists scheduled auctions for a coordinate, sent as lat and lon query parameters.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.ScheduledAuctionsResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface ScheduledAuctionsControllerApi {
    /**
     * Each Double is sent in its string form, so lat 48.1 goes out as lat=48.1.
     */
    @GET("drv/scheduled-auctions")
    suspend fun scheduledRides(@Query("lat") lat: Double, @Query("lon") lon: Double, @HeaderMap headers: Map<String, String> = mapOf()): ScheduledAuctionsResponse
}
