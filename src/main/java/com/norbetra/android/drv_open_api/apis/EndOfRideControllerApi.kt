package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.EndOfRideInfo
import com.norbetra.android.drv_open_api.models.FinishingEndOfRideInfo
import com.norbetra.android.drv_open_api.models.RideFinalizationRequest
import com.norbetra.android.drv_open_api.models.RidePaymentRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface EndOfRideControllerApi {

    /**
     * Finalize ride created
     * The resource allows to finalize ride already processed on backend, so driver can assigned to the next ride in queue.
     *
     * @param rideFinalizationRequest 
     * @return [Unit]
     */
    @Deprecated(message = "This api was deprecated")
    @POST("drv/rides/active/finalize")
    suspend fun finalizeActiveRide(@Body rideFinalizationRequest: RideFinalizationRequest, @HeaderMap headers: Map<String, String> = emptyMap()): Unit

    /**
     * End of ride information
     * The resource provides information for non-cash ride payment.
     *
     * @return [EndOfRideInfo]
     */
    @Deprecated(message = "This api was deprecated")
    @GET("drv/rides/active/end-of-ride-info")
    suspend fun getEndOfRideInfo1(@HeaderMap headers: Map<String, String> = emptyMap()): EndOfRideInfo

    /**
     * Pay ride created
     * The resource allows to notify backend that ride&#39;s payment was confirmed if driver&#39;s confirmation is a special case.
     *
     * @param ridePaymentRequest 
     * @return [FinishingEndOfRideInfo]
     */
    @Deprecated(message = "This api was deprecated")
    @POST("drv/rides/active/pay")
    suspend fun payActiveRide(@Body ridePaymentRequest: RidePaymentRequest?, @HeaderMap headers: Map<String, String> = emptyMap()): FinishingEndOfRideInfo


}
