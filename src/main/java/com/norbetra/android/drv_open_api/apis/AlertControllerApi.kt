/*
 * Retrofit suspend declarations for the driver alert endpoints: a paged list, a single alert,
 * marking an alert read and posting a comment. Every method also takes a header map that defaults
 * to empty, and its entries are sent as extra request headers.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.AlertCommentPayload
import com.norbetra.android.drv_open_api.models.DriverAlertDetail
import com.norbetra.android.drv_open_api.models.DriverAlerts

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AlertControllerApi {

    /**
     * limit must be given. next is a paging cursor, and Retrofit leaves it out of the query when
     * it is null.
     */
    @GET("drv/alerts")
    suspend fun getAlertList(
        @Query("limit") limit: kotlin.Int,
        @Query("next") next: kotlin.String? = null,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): DriverAlerts

    @GET("drv/alerts/{alertId}")
    suspend fun getAlert(
        @Path("alertId") alertId: kotlin.String,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): DriverAlertDetail

    /**
     * No result type is declared, so callers learn only whether the call succeeded or threw.
     */
    @POST("drv/alerts/{alertId}/read")
    suspend fun markAlertRead(
        @Path("alertId") alertId: kotlin.String,
        @HeaderMap headers: Map<String, String> = emptyMap()
    )

    /**
     * The comment goes in the request body, and the call returns a DriverAlertDetail.
     */
    @POST("drv/alerts/{alertId}/comments")
    suspend fun respondToAlert(
        @Path("alertId") alertId: kotlin.String,
        @Body alertCommentPayload: AlertCommentPayload,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): DriverAlertDetail

}
