/*
 * Defines a ride payment contract: a suspending call that turns a payment request into end-of-ride
 * info, plus a stream of nullable result messages.
 */
package com.norbetra.android.drv.end_of_ride.data

import com.norbetra.android.drv_open_api.models.FinishingEndOfRideInfo
import com.norbetra.android.drv_open_api.models.RidePaymentRequest
import com.norbetra.android.drv_open_api.models.RidePaymentResultMsg
import kotlinx.coroutines.flow.Flow

interface PayRideUseCase {
    suspend operator fun invoke(request: RidePaymentRequest): FinishingEndOfRideInfo
    fun state(): Flow<RidePaymentResultMsg?>
    fun unsubscribe()
}
