/*
 * Tries to put the driver into the AVAILABLE taxi status. Failures are never returned; each is
 * sent as an ErrorReason on the errors flow. execute stops at the first failing check, in this
 * order: the phone-verification flag, then optional GPS and fleet-car validation, then the current
 * location. Only then does it change state and inspect the result for a ban or phone verification.
 */
package com.nornera.app.norbetra.driver.statemachine

import android.location.LocationManager
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.utils.SingleAction
import com.norbetra.android.basedrv.utils.toPositionOrDefault
import com.norbetra.android.drv.base.repository.DriverProfileRepository
import com.norbetra.android.drv_open_api.models.DriverBan
import com.norbetra.android.drv_open_api.models.TaxiStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@DriverScope
public class GoOnDutyUseCase @Inject constructor(
    private val locationProvider: LocationProvider,
    private val locationManager: LocationManager,
    private val stateRepository: DriverStateRepository,
    private val profileRepository: DriverProfileRepository,
) {

    public sealed interface ErrorReason {
        public data object GpsNotAvailable : ErrorReason
        public data object NotSelectedFleetCar : ErrorReason
        public data object NoLocation : ErrorReason
        public data object VerifyPhoneNumber : ErrorReason
        public data class Ban(val ban: DriverBan) : ErrorReason
    }

    /**
     * execute returns Unit, so callers learn why going on duty failed only by collecting this
     * flow.
     */
    private val _errors = SingleAction<ErrorReason>()
    public val errors: Flow<ErrorReason> = _errors.actions

    /**
     * GPS is tested first, so with GPS off and no car selected while in a fleet, only
     * GpsNotAvailable is reported.
     */
    private fun validate(fleetCarSelected: Boolean): ErrorReason? = when {
        !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> ErrorReason.GpsNotAvailable
        !fleetCarSelected && stateRepository.state.inFleet -> ErrorReason.NotSelectedFleetCar
        else -> null
    }

    public suspend fun execute(
        validate: Boolean,
        fleetCarSelected: Boolean = false,
        verifyPhoneNumber: Boolean = false,
    ) {
        // This comes before validation, so a caller's phone-verification request wins over any GPS
        // or fleet error.
        if (verifyPhoneNumber) {
            _errors.send(ErrorReason.VerifyPhoneNumber)
            return
        }

        val validationError = if (validate) validate(fleetCarSelected) else null
        if (validationError != null) {
            _errors.send(validationError)
            return
        }

        val location =
            locationProvider
                .getCurrentLocation(true)
        // A missing location fails only when validating; otherwise the null location still goes
        // through toPositionOrDefault.
        if (location == null && validate) {
            _errors.send(ErrorReason.NoLocation)
            return
        }

        val newState =
            stateRepository.changeState(TaxiStatus.AVAILABLE,
                location.toPositionOrDefault(),
                false,
                null,
                {
                    // Reload the profile once the state has changed with a fleet car selected
                    if (fleetCarSelected) {
                        profileRepository.loadAsync(true)
                    }
                })
        // A null state sends nothing, and a ban is sent instead of the state's phone-verification
        // request.
        newState?.let { state ->
            state.ban?.let {
                _errors.send(ErrorReason.Ban(it))
            } ?: run {
                if (state.verifyPhoneNumber) {
                    _errors.send(ErrorReason.VerifyPhoneNumber)
                }
            }
        }
    }
}
