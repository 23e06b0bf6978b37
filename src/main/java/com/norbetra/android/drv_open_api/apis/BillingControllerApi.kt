/*
 * Retrofit GETs for driver payouts, one for the current payout and one for the payout history.
 * Neither takes query parameters, only an optional header map that defaults to empty.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.DriverCurrentPayoutResponse
import com.norbetra.android.drv_open_api.models.DriverLastPayoutsResponse

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface BillingControllerApi {

    @GET("drv/billing/payouts/current")
    suspend fun getCurrentPayout(@HeaderMap headers: Map<String, String> = emptyMap()): DriverCurrentPayoutResponse

    @GET("drv/billing/payouts/history")
    suspend fun getLastPayouts(@HeaderMap headers: Map<String, String> = emptyMap()): DriverLastPayoutsResponse

}
