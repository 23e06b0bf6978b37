/*
 * Defines the contract for a screen that looks up a fleet car by licence plate and lets the driver
 * pick it up, with the whole screen exposed as one observable ViewState.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.fleetcar

import com.norbetra.android.drv_open_api.models.SelectableFleetCar
import com.norbetra.android.infra.base.components.ValidationInfo

import kotlinx.coroutines.flow.StateFlow

interface FleetCarScreenContract {

    val viewState: StateFlow<ViewState>

    fun onNewSearch()
    fun findCar(licencePlate: String)
    fun pickUpCar(car: SelectableFleetCar)
    fun dismiss()

    sealed class ViewState {
        data class FindCar(
            val validationInfo: ValidationInfo?
        ) : ViewState()

        object Loading : ViewState()

        data class SelectCar(
            val car: SelectableFleetCar
        ) : ViewState()
    }
}
