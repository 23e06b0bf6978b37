/*
 * Declares one Retrofit POST that sends a Position for a given taxi, with taxiId URL-encoded into
 * the path.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.Position
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface LegacyTaxiStateControllerApi {
    /**
     * Returns Unit, so any response body is not turned into a model.
     */
    @POST("v2/taxis/{taxiId}/ordertodest")
    suspend fun orderToDestination(
        @Path("taxiId") taxiId: String,
        @Body position: Position,
        @HeaderMap headers: Map<String, String> = emptyMap()
    )
}
