package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.Profile
import com.norbetra.android.drv_open_api.models.UpdateDriverBankAccountRequest
import com.norbetra.android.drv_open_api.models.UpdateDriverCompanyRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Both PUTs return the full Profile, so the caller can replace its cached profile from the
 * response. Passing null for fresh drops the query parameter entirely, which is different from
 * sending false. Extra headers are merged per call, and the empty default adds none.
 */
interface DriverControllerApi {

    /**
     * Updates bank account
     *
     * @param updateDriverBankAccountRequest 
     * @return [Profile]
     */
    @PUT("drv/driver/bank-account")
    suspend fun updateDriverBankAccount(@Body updateDriverBankAccountRequest: UpdateDriverBankAccountRequest, @HeaderMap headers: Map<String, String> = emptyMap()): Profile

    /**
     * Updates company
     *
     * @param updateDriverCompanyRequest 
     * @return [Profile]
     */
    @PUT("drv/driver/company")
    suspend fun updateDriverCompany(@Body updateDriverCompanyRequest: UpdateDriverCompanyRequest, @HeaderMap headers: Map<String, String> = emptyMap()): Profile

    /**
     * Returns driver profile
     *
     * @param fresh Return fresh data from identity (optional)
     * @return [Profile]
     */
    @GET("drv/driver/profile")
    suspend fun profile(@Query("fresh") fresh: kotlin.Boolean? = null, @HeaderMap headers: Map<String, String> = emptyMap()): Profile


}
