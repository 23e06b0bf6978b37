package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.DriversAroundResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Both coordinates are non-null Doubles, so they are always sent. Retrofit converts them with
 * their string form, using a dot as the decimal separator.
 */
interface DriversAroundControllerApi {

    /**
     * Get drivers around the requested location
     *
     * @param lat 
     * @param lon 
     * @return [DriversAroundResponse]
     */
    @GET("drv/drivers-around")
    suspend fun getDriversAround(@Query("lat") lat: kotlin.Double, @Query("lon") lon: kotlin.Double, @HeaderMap headers: Map<String, String> = emptyMap()): DriversAroundResponse


}
