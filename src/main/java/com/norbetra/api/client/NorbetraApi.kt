package com.norbetra.api.client

import com.norbetra.api.model.value.CompanyDetail
import com.norbetra.api.model.value.Position
import com.norbetra.api.model.value.TaxisAround
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NorbetraApi {

    /**
     * Company of the business register of the country (lowercase ISO code); no body when the id
     * is unknown.
     */
    @GET("api/v3/companies/{country}/{companyId}")
    fun company(
        @Path("companyId") companyId: String,
        @Path("country") countryCode: String,
    ): Call<CompanyDetail>

    /**
     * Sets where a taxi on a street pickup is heading.
     */
    @POST("v2/taxis/{taxiId}/ordertodest")
    fun orderToDestination(
        @Path("taxiId") taxiId: String,
        @Body destination: Position,
    ): Call<Unit>

    /**
     * Taxis within distance metres of the place.
     */
    @GET("api/v3/taxis/search")
    fun searchByTaxi(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("distance") distance: Int,
    ): Call<TaxisAround>
}
