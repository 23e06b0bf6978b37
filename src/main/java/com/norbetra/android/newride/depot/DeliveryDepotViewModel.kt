/*
 * Builds the screen state for one delivery depot leg and passes the driver's leg actions on to the
 * ride data source. The state is built once from the assisted depot leg and price info when the
 * view model is created. It is exposed as a read-only StateFlow, and nothing in this class changes
 * it afterwards. Starting the leg and reporting arrival each launch a coroutine on the injected
 * componentScope and return at once, without waiting for the data source call.
 */
package com.norbetra.android.newride.depot

import com.nornera.app.norbetra.common.util.StringHolder
import com.nornera.app.norbetra.common.util.StringResource
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.drv_open_api.models.DeliveryDepot
import com.norbetra.android.drv_open_api.models.DeliveryDepotDestinationArrived
import com.norbetra.android.drv_open_api.models.DeliveryDepotDetails
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.PackagesTransferType
import com.norbetra.android.drv_open_api.models.PriceInfo
import com.norbetra.android.newride.R
import com.norbetra.android.newride.api.legType
import com.norbetra.android.newride.base.LegStateViewModel
import com.norbetra.android.newride.base.PriceType
import com.norbetra.android.newride.main.RideDataSource
import com.norbetra.android.newride.utils.LegStartFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeliveryDepotViewModel @AssistedInject constructor(
    @Assisted private val depotLeg: DeliveryDepot,
    @Assisted private val priceInfo: PriceInfo,
    private val rideDataSource: RideDataSource,
    private val navigator: Navigator,
    private val componentScope: CoroutineScope,
    private val legStartFactory: LegStartFactory,
) : LogViewModel(),
      LegStateViewModel {

    /**
     * Callers pass in the leg and price when they create the view model, and Dagger supplies the
     * other constructor dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(depotLeg: DeliveryDepot, priceInfo: PriceInfo): DeliveryDepotViewModel
    }

    data class UiState(
        val priceType: PriceType,
        val depotLegState: DepotLegState,
        val noteForDriver: String?,
        val depotDetails: DeliveryDepotDetails?,
        val leg: Leg,
    )

    sealed class DepotLegState {
        data class NotArrived(val eta: Instant?) : DepotLegState()
        data class Arrived(val buttonText: StringHolder) : DepotLegState()
    }

    /**
     * createUiState reads depotLeg and priceInfo, which are constructor properties set before this
     * initializer runs, so calling it here is valid; the result is a one-time snapshot of the leg.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(createUiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private fun createUiState(): UiState =
        UiState(
            priceType = PriceType.FixedPrice(priceInfo.estimatedPrice),
            depotLegState = when (depotLeg.state) {
                // Only AT_DESTINATION counts as arrived; every other leg state shows the leg's
                // ETA, which may be null.
                LegState.AT_DESTINATION -> DepotLegState.Arrived(depotLeg.toButtonText())
                else -> DepotLegState.NotArrived(depotLeg.eta)
            },
            noteForDriver = depotLeg.noteForDriver,
            depotDetails = depotLeg.details,
            leg = depotLeg,
        )

    /**
     * Opens the packages transfer dialog under the tag "showBoxInstruction", passing the depot leg
     * converted with toWrapper as its parameters.
     */
    fun showBoxInstructions() {
        navigator.showDialog(
            PackagesTransferFragment(),
            "showBoxInstruction",
            PackagesTransferFragment.Params(depotLeg.toWrapper()),
        )
    }

    /**
     * Picks the arrived-button label from the transfer list. Exactly one PICKUP gives
     * continue_to_pickup, and exactly one DROP_OFF gives continue_to_handover. Any other case
     * falls back to the shipment-list label: an empty list, two or more transfers (two pickups
     * included), or a single transfer of another type.
     */
    private fun DeliveryDepot.toButtonText(): StringHolder {
        return if (packagesTransfers.size == 1 && packagesTransfers.first().type == PackagesTransferType.PICKUP) {
            StringResource(R.string.continue_to_pickup)
        } else if (packagesTransfers.size == 1 && packagesTransfers.first().type == PackagesTransferType.DROP_OFF) {
            StringResource(R.string.continue_to_handover)
        } else {
            StringResource(R.string.continue_to_list_of_shipments)
        }
    }

    /**
     * The start payload comes from legStartFactory and is built from the leg's type; this method
     * returns before the data source call finishes.
     */
    override fun startLeg() {
        componentScope.launch {
            rideDataSource.startLeg(depotLeg.id, legStartFactory.create(depotLeg.legType))
        }
    }

    override fun arrivedAtDestination() {
        componentScope.launch {
            // Reports arrival for this leg id with a DeliveryDepotDestinationArrived built with no
            // arguments, in the same fire-and-forget way as startLeg.
            rideDataSource.arrivedAtDestination(depotLeg.id, DeliveryDepotDestinationArrived())
        }
    }
}
