package com.nornera.api2.taxi

import com.nornera.api.taxi.entity.HalEnvelope
import com.nornera.api.taxi.entity.User
import com.nornera.api.taxi.value.TaxiRideParams
import com.nornera.api.taxi.value2.UserDriverPatch
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Legacy user management API: the user's profile and the driver's services.
 */
interface UserManagementApi {

    @GET("api/v2/users/{userId}")
    fun getUser(@Path("userId") userId: String?): Call<User>

    /**
     * Replaces the services the driver offers; the answer holds them as the server stored them.
     */
    @PUT("api/v2/users/{userId}/driver/services")
    fun setServices(
        @Path("userId") userId: String?,
        @Body services: TaxiRideParams?,
    ): Call<HalEnvelope<TaxiRideParams>>

    /**
     * Changes only the fields set in the patch; the answer holds the whole updated user.
     */
    @PATCH("api/v2/users/{userId}/driver")
    fun updateDriverProfile(
        @Path("userId") userId: String?,
        @Body patch: UserDriverPatch,
    ): Call<HalEnvelope<User>>
}
