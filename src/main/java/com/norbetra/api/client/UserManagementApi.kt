package com.norbetra.api.client

import com.norbetra.api.model.value.CollectOnDeliveryAvailability
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserManagementApi {

    /**
     * Reports the payment terminal's state; the answer says whether the driver may take
     * collect-on-delivery orders.
     */
    @PUT("api/v3/users/{userId}/driver/collect-on-delivery")
    fun setCollectOnDelivery(
        @Path("userId") userId: String,
        @Body availability: CollectOnDeliveryAvailability,
    ): Call<CollectOnDeliveryAvailability>
}
