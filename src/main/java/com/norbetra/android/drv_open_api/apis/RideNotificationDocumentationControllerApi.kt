/*
 * Exposes one GET per ride push-notification type under push-notifications/ride. Each takes only
 * the optional header map and deserializes the body into that notification's message model. The
 * methods share no state and can be called in any order.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.DeliveryLegCancelledMsg
import com.norbetra.android.drv_open_api.models.NextRideCreatedMsg
import com.norbetra.android.drv_open_api.models.RideCancelledMsg
import com.norbetra.android.drv_open_api.models.RideChangedMsg
import com.norbetra.android.drv_open_api.models.RidePaymentResultMsg
import com.norbetra.android.drv_open_api.models.RideStartedMsg
import com.norbetra.android.drv_open_api.models.TaxiRouteChangedMsg
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface RideNotificationDocumentationControllerApi {
    @GET("push-notifications/ride/delivery-leg-cancelled")
    suspend fun deliveryLegCancelled(@HeaderMap headers: Map<String, String> = mapOf()): DeliveryLegCancelledMsg

    @GET("push-notifications/ride/next-ride-created")
    suspend fun nextRideCreated(@HeaderMap headers: Map<String, String> = mapOf()): NextRideCreatedMsg

    @GET("push-notifications/ride/ride-cancelled")
    suspend fun rideCancelled(@HeaderMap headers: Map<String, String> = mapOf()): RideCancelledMsg

    @GET("push-notifications/ride/ride-changed")
    suspend fun rideChanged(@HeaderMap headers: Map<String, String> = mapOf()): RideChangedMsg

    @GET("push-notifications/ride/ride-payment-result")
    suspend fun ridePaymentResult(@HeaderMap headers: Map<String, String> = mapOf()): RidePaymentResultMsg

    /**
     * The path says route-changed, but the response is read as a TaxiRouteChangedMsg rather than a
     * Ride-prefixed type.
     */
    @GET("push-notifications/ride/ride-route-changed")
    suspend fun rideRouteChanged(@HeaderMap headers: Map<String, String> = mapOf()): TaxiRouteChangedMsg

    @GET("push-notifications/ride/ride-started")
    suspend fun rideStarted(@HeaderMap headers: Map<String, String> = mapOf()): RideStartedMsg
}
