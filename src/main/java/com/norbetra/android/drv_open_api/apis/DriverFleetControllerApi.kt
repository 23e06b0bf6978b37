/*
 * Declares the driver's fleet-car calls as a Retrofit interface. One suspend GET lists the cars
 * the driver can select, and one suspend PUT picks a car by the id placed in the path, with an
 * optional body. Both carry deprecation warnings for callers.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.FleetCarPick
import com.norbetra.android.drv_open_api.models.FleetCarPickResponse
import com.norbetra.android.drv_open_api.models.SelectableFleetCarsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit builds this implementation at runtime. Each call takes a header map, empty by default,
 * that is added to that request only.
 */
interface DriverFleetControllerApi {

    /**
     * Get all cars from drivers fleet
     *
     * @return [SelectableFleetCarsResponse]
     */
    @Deprecated(message = "This api was deprecated")
    @GET("drv/fleet/cars")
    suspend fun getDriversFleetCars(@HeaderMap headers: Map<String, String> = emptyMap()): SelectableFleetCarsResponse

    /**
     * Pick car from fleet
     *
     * @param carId 
     * @param fleetCarPick  (optional)
     * @return [FleetCarPickResponse]
     */
    @Deprecated(message = "This api was deprecated")
    @PUT("drv/fleet/cars/{carId}")
    suspend fun pickFleetCar(@Path("carId") carId: kotlin.String, @Body fleetCarPick: FleetCarPick? = null, @HeaderMap headers: Map<String, String> = emptyMap()): FleetCarPickResponse


}
