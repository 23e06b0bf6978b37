/*
 * Drives the fleet-car dialog through a StateFlow of ViewState. The state starts at Loading while
 * the car list is fetched in the injected scope, then moves between FindCar and SelectCar as the
 * user searches by plate, and returns to Loading while a pick is sent. A failed list fetch
 * dismisses the dialog. A successful pick saves the car and time, runs the go-on-duty use case,
 * then dismisses. Searches run against the cached fleetCars list, so findCar called before the
 * fetch ends finds nothing.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.fleetcar

import android.content.Context
import com.nornera.app.norbetra.common.util.StringResource
import com.nornera.app.norbetra.driver.DriverPreferencer
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.fragment.workspace.fleetcar.FleetCarScreenContract.ViewState
import com.nornera.app.norbetra.driver.statemachine.GoOnDutyUseCase
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.getDeviceId
import com.norbetra.android.drv_open_api.apis.DriverFleetControllerApi
import com.norbetra.android.drv_open_api.models.FleetCarPick
import com.norbetra.android.drv_open_api.models.SelectableFleetCar
import com.norbetra.android.infra.base.components.ValidationInfo
import com.norbetra.android.infra.core.time.ServerTime
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FleetCarDialogContractImpl @AssistedInject constructor(
    @Assisted private val scope: CoroutineScope,
    @Assisted private val onDismiss: () -> Unit,
    private val fleetControllerApi: DriverFleetControllerApi,
    private val serverTime: ServerTime,
    private val apiProcessor: ApiProcessor,
    private val driverPreferencer: DriverPreferencer,
    private val goOnDutyUseCase: GoOnDutyUseCase,
    private val context: Context
) : FleetCarScreenContract {

    /**
     * Filled only by a successful fetch; while it is empty, every search sets the input error.
     */
    private var fleetCars = emptyList<SelectableFleetCar>()

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    override val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * The fetch starts at construction time, in the scope given to the factory.
     */
    init {
        initFleetCars()
    }

    override fun dismiss() = onDismiss.invoke()

    private fun initFleetCars() {
        _viewState.value = ViewState.Loading
        scope.launch {
            val result = apiProcessor.getResult { fleetControllerApi.getDriversFleetCars() }
            if (result.isSuccess) {
                // The !! throws inside the launched coroutine if a successful result holds null.
                val data = result.getOrThrow()!!
                fleetCars = data.cars
                // preselect the car used last, if it is still recent
                val car = fleetCars.find { it.id == getLastUsedCarId() }
                _viewState.value = if (car != null) {
                    ViewState.SelectCar(car)
                } else {
                    ViewState.FindCar(null)
                }
            } else {
                onDismiss.invoke()
            }
        }
    }

    override fun findCar(licencePlate: String) {
        // Matching ignores punctuation, spaces and case, so the query "1q1 1111" finds the plate
        // "1Q1-1111". The first match in list order wins.
        val car = fleetCars.find { arePlatesSame(it.licencePlate, licencePlate) }
        if (car != null) {
            _viewState.value = ViewState.SelectCar(car)
        } else {
            setInputError()
        }
    }

    override fun onNewSearch() {
        _viewState.value = ViewState.FindCar(null)
    }

    override fun pickUpCar(car: SelectableFleetCar) {
        // If the request fails, the same car is shown again so the user can retry.
        _viewState.value = ViewState.Loading
        scope.launch {
            val result = apiProcessor.getResult {

                // The device id is optional; without one, pickFleetCar gets null for this
                // argument.
                val deviceId = getDeviceId(context)?.let { FleetCarPick(it) }

                fleetControllerApi.pickFleetCar(car.id, deviceId)
            }
            if (result.isFailure) {
                _viewState.value = ViewState.SelectCar(car)
            } else { // success
                val data = result.getOrThrow()!!
                // Saved before going on duty, so the next dialog can preselect this car within 28
                // hours.
                driverPreferencer.setLastUsedFleetCar(car.id, serverTime.timeMillis())
                goOnDutyUseCase.execute(true, true, data.verifyPhoneNumber)
                dismiss()
            }
        }
    }

    private fun getLastUsedCarId(): String? {
        // Age is server time minus the saved timestamp. A pick 27 hours ago keeps the id, 29 hours
        // ago gives null, and exactly 28 hours still keeps it because the test is strictly
        // greater.
        return if (serverTime.timeMillis() - driverPreferencer.getLastUsedFleetCarTimestamp() > TimeUnit.HOURS.toMillis(
                28
            )
        ) {
            null
        } else {
            driverPreferencer.getLastUsedFleetCarId()
        }
    }

    /**
     * Keeps only ASCII letters and digits, so "1Q1-1111" becomes "1Q11111"; accented letters such
     * as Š are dropped as well.
     */
    private fun formatLicencePlate(licencePlate: String) =
        licencePlate.replace(Regex("[^A-Za-z0-9]"), "")

    private fun arePlatesSame(plate1: String, plate2: String): Boolean {
        val id1 = formatLicencePlate(plate1)
        val id2 = formatLicencePlate(plate2)

        // Plates that clean down to nothing never match, so a query made only of dashes or spaces
        // cannot find any car.
        if (id1.isEmpty() || id2.isEmpty()) return false

        return id1.equals(id2, ignoreCase = true)
    }

    private fun setInputError() {
        // Marks the input invalid and shows the car_search_error string, leaving the user in
        // FindCar.
        val info = ValidationInfo(
            isValid = false,
            isHintShown = false,
            isErrorShown = true,
            hint = StringResource(R.string.car_search_error)
        )
        _viewState.value = ViewState.FindCar(info)
    }

    /**
     * Dagger supplies every other constructor argument; callers give only the scope and the
     * dismiss callback.
     */
    @AssistedFactory
    interface Factory {
        fun create(scope: CoroutineScope, onDismiss: () -> Unit): FleetCarDialogContractImpl
    }
}
