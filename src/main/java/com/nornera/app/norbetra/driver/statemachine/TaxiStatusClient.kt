/*
 * Changes the driver's taxi status to street pickup or off duty, refusing while offers are pending
 * and reporting refusals through goOffDutyErrors. Both public methods check the active auction
 * count, then call setTaxiStatus, which sends the last known location and the new status to the
 * driver state repository and maps the response to Success or Failed. Success is never emitted on
 * the flow; it only appears in the returned Result.
 */
package com.nornera.app.norbetra.driver.statemachine

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.inquiry.PendingOffersService
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.utils.SingleAction
import com.norbetra.android.basedrv.utils.toPositionOrDefault
import com.norbetra.android.drv_open_api.models.TaxiStatus

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@DriverScope
class TaxiStatusClient @Inject constructor(
    private val pendingOffersService: PendingOffersService,
    private val driverStateRepository: DriverStateRepository,
    private val locationProvider: LocationProvider,
) {
    sealed class Result {
        data object Success : Result()
        data object Failed : Result()
    }

    private val _goOffDutyErrors = SingleAction<GoOffDutyError>()
    val goOffDutyErrors: Flow<GoOffDutyError> = _goOffDutyErrors.actions

    /**
     * With, say, 2 active auctions the status is left unchanged and a street-pickup PendingOffers
     * error is emitted; with 0 the change is attempted and its Result is dropped.
     */
    suspend fun goStreetPickup(withProgress: Boolean) {
        val pendingOffersCount = pendingOffersService.activeAuctionsCount
        if (pendingOffersCount > 0) {
            _goOffDutyErrors.send(
                GoOffDutyError.PendingOffers(GoOffDutyError.PendingOffers.Type.STREET_PICKUP)
            )
        } else {
            setTaxiStatus(TaxiStatus.STREETPICKUP, withProgress, reason = null)
        }
    }

    /**
     * Fails if there are pending offers, unless forced
     */
    suspend fun goOffDuty(reason: String? = null, withProgress: Boolean, forced: Boolean = false): Result {
        // forced skips only the pending-offers check: a count of 3 with forced true still goes
        // through setTaxiStatus, where a blocked transition can still fail it.
        return if (pendingOffersService.activeAuctionsCount > 0 && forced.not()) {
            _goOffDutyErrors.send(
                GoOffDutyError.PendingOffers(GoOffDutyError.PendingOffers.Type.OFF_DUTY)
            )

            Result.Failed
        } else {
            setTaxiStatus(TaxiStatus.OFF, withProgress, reason = reason)
        }
    }

    private suspend fun setTaxiStatus(
        state: TaxiStatus,
        showProgress: Boolean,
        reason: String? = null
    ): Result {
        val location = locationProvider.getLastLocation()
        val position = location.toPositionOrDefault()

        val driverStateResourceRam = driverStateRepository.changeState(
            status = state,
            position = position,
            showProgress = showProgress,
            reason = reason
        )

        // The blocked flag is checked whatever status was requested, so a street-pickup change can
        // also emit CustomerPaymentInProgress; a null response fails without any error event.
        return if (driverStateResourceRam != null &&
            driverStateResourceRam.offDutyTransitionBlocked
        ) {
            _goOffDutyErrors.send(
                GoOffDutyError.CustomerPaymentInProgress
            )

            Result.Failed
        } else {
            if (driverStateResourceRam == null) {
                Result.Failed
            } else {
                Result.Success
            }
        }
    }
}
