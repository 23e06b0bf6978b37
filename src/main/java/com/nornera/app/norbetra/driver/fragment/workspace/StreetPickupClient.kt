/*
 * Sends a street pickup destination for the driver's taxi to the server and, once that request's
 * await returns, stores the destination in the driver state repository after converting it to the
 * drv_open_api Position model. A single instance is shared within the driver scope.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.await
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.model.Driver
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.norbetra.api.client.NorbetraApi
import com.norbetra.api.model.value.Position
import javax.inject.Inject

@DriverScope
class StreetPickupClient @Inject constructor(
    private val norbetraApi: NorbetraApi,
    private val serverCallbackService: ServerCallbackService,
    private val driver: Driver,
    private val driverStateRepository: DriverStateRepository
) {

    suspend fun addDestination(destination: Position, withProgress: Boolean) {
        norbetraApi.orderToDestination(driver.taxiId, destination).await(
            serverCallbackService = serverCallbackService,
            showProgress = withProgress
        )
        // Runs only after await returns, so the stored destination always follows the server
        // request.
        driverStateRepository.setStreetPickupDestination(destination.toB4f())
    }
}
