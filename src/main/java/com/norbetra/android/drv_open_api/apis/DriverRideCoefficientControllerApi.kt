package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.TaxiCoefficientResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Every query parameter is nullable, and Retrofit omits null ones. A call with no arguments
 * therefore sends a bare URL. Per the parameter docs, id and placeName are alternative ways to
 * identify the location, and precision is in meters.
 */
interface DriverRideCoefficientControllerApi {

    /**
     * Get ride price coefficient for provided location parameters
     *
     * @param id Provided ID: currentId should be zoneId, no localId
     * @param placeName Provided place name: currentId should be placeId, no localId
     * @param precision Defines precision in meters
     * @param bearing 
     * @param lat 
     * @param lon 
     * @return [TaxiCoefficientResponse]
     */
    @GET("drv/ride-coefficient/taxi")
    suspend fun getTaxiCoefficient(@Query("id") id: kotlin.String? = null, @Query("placeName") placeName: kotlin.String? = null, @Query("precision") precision: kotlin.Int? = null, @Query("bearing") bearing: kotlin.Int? = null, @Query("lat") lat: kotlin.Double? = null, @Query("lon") lon: kotlin.Double? = null, @HeaderMap headers: Map<String, String> = emptyMap()): TaxiCoefficientResponse


}
