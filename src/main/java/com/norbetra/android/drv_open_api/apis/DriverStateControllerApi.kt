/*
 * Reads and changes the driver's state. A GET that requires the current latitude and longitude
 * returns the state, and a POST with a status-change body returns the resulting state.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.ChangeDriverStatusRequest
import com.norbetra.android.drv_open_api.models.DriverState
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Both calls return DriverState, so the result of a change and of a read can go through the same
 * handling. The header map defaults to empty.
 */
interface DriverStateControllerApi {

    /**
     * Changes driver status
     *
     * @param changeDriverStatusRequest 
     * @return [DriverState]
     */
    @POST("drv/driver/state/change")
    suspend fun changeDriverStatus(@Body changeDriverStatusRequest: ChangeDriverStatusRequest, @HeaderMap headers: Map<String, String> = emptyMap()): DriverState

    /**
     * Returns state for driver
     *
     * @param lat 
     * @param lon 
     * @return [DriverState]
     */
    @GET("drv/driver/state")
    suspend fun getDriverStatus(@Query("lat") lat: kotlin.Double, @Query("lon") lon: kotlin.Double, @HeaderMap headers: Map<String, String> = emptyMap()): DriverState


}
