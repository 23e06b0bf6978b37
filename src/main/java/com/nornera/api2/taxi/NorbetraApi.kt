package com.nornera.api2.taxi

import com.nornera.api.taxi.value.Config
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Legacy client API: configuration the app needs before anything else.
 */
interface NorbetraApi {

    /**
     * Client configuration for the device's country and language.
     */
    @GET("api/v2/client/configuration")
    fun getClientConfiguration(
        @Query("country") country: String?,
        @Query("lang") language: String?,
    ): Call<Config>
}
