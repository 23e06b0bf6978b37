/*
 * Declares Retrofit calls for the driver menu. They fetch the menu and its deprecated statistics
 * for a lat/lon position, fetch help options with no parameters, and start a helpline call with a
 * POST that has no body.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.HelpOptions
import com.norbetra.android.drv_open_api.models.Menu
import com.norbetra.android.drv_open_api.models.MenuStatistics
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface MenuControllerApi {
    @GET("drv/menu")
    suspend fun getMenu(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): Menu

    @GET("drv/menu/help-options")
    suspend fun getMenuHelpOptions(
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): HelpOptions

    @Deprecated("This api was deprecated")
    @GET("drv/menu/statistics")
    suspend fun getMenuStatistics(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): MenuStatistics

    /**
     * Returns Unit, so success carries no value. A non-2xx response is thrown as an exception from
     * the suspend call.
     */
    @POST("drv/menu/helpline/call")
    suspend fun initiateHelplineCall(
        @HeaderMap headers: Map<String, String> = emptyMap()
    )
}
