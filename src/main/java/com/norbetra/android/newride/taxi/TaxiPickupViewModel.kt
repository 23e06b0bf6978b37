/*
 * Builds the display state for one taxi passenger pickup leg and moves that leg one step forward
 * through RideDataSource. The pickup and price info are passed in at creation, and the init block
 * turns them into a single UiState. goToNextRideState then reads that state's pickupType to pick
 * the server call. _uiState is private and is not reassigned anywhere here, so the step chosen
 * always reflects the leg state the pickup had when this object was built.
 */
package com.norbetra.android.newride.taxi

import com.nornera.app.norbetra.common.util.SimpleString
import com.nornera.app.norbetra.common.util.StringHolder
import com.nornera.app.norbetra.common.util.StringResource
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.drv_open_api.models.ExpandedOrderIndicator
import com.norbetra.android.drv_open_api.models.HeaderOrderIndicator
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.PassengerPickup
import com.norbetra.android.drv_open_api.models.PriceInfo
import com.norbetra.android.drv_open_api.models.TaxiLegDestinationArrived
import com.norbetra.android.drv_open_api.models.TaxiLegFinish
import com.norbetra.android.newride.R
import com.norbetra.android.newride.api.LegType
import com.norbetra.android.newride.api.getPriceType
import com.norbetra.android.newride.base.PriceType
import com.norbetra.android.newride.main.RideDataSource
import com.norbetra.android.newride.taxi.TaxiPickupViewModel.PickupType.Arrived
import com.norbetra.android.newride.taxi.TaxiPickupViewModel.PickupType.Going
import com.norbetra.android.newride.taxi.TaxiPickupViewModel.PickupType.StartLeg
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

class TaxiPickupViewModel @AssistedInject constructor(
    private val rideDataSource: RideDataSource,
    private val legStartFactory: LegStartFactory,
    @Assisted private val pickup: PassengerPickup,
    @Assisted private val priceInfo: PriceInfo,
    private val componentScope: CoroutineScope,
) : LogViewModel() {

    /**
     * Declared without an initializer so that init can set it before uiState wraps it.
     */
    private val _uiState: MutableStateFlow<UiState>

    /**
     * Dagger assisted factory: callers supply the pickup and price info, and the graph supplies
     * the other constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(pickup: PassengerPickup, priceInfo: PriceInfo): TaxiPickupViewModel
    }

    /**
     * Stage of the pickup, derived from LegState. Each variant also decides which RideDataSource
     * call goToNextRideState makes.
     */
    sealed class PickupType {
        data class StartLeg(val eta: Instant, val title: StringHolder) : PickupType()

        data class Going(val eta: Instant) : PickupType()

        data class Arrived(val eta: Eta) : PickupType() {

            /**
             * PreOrder marks a pickup that had a requested pickup time; Normal marks one that did
             * not.
             */
            sealed interface Eta {
                data class Normal(val at: Instant) : Eta
                data class PreOrder(val at: Instant) : Eta
            }
        }
    }

    data class UiState(
        val pickupType: PickupType,
        val headerIndicators: List<HeaderOrderIndicator>,
        val priceType: PriceType,
        val expandedIndicators: List<ExpandedOrderIndicator>,
        val noteForDriver: String?,
        val leg: Leg,
    )

    val uiState: StateFlow<UiState>

    /**
     * The order matters: uiState reads _uiState, so _uiState must be assigned first.
     */
    init {
        _uiState = MutableStateFlow(createInitUiState())
        uiState = _uiState.asStateFlow()
    }

    /**
     * Only NOT_STARTED, ON_THE_WAY and AT_DESTINATION are supported. Any other LegState throws
     * IllegalStateException during construction. Blank driver notes become null.
     */
    private fun createInitUiState() = UiState(
        pickupType = when (pickup.state) {
            LegState.NOT_STARTED -> StartLeg(
                eta = pickup.eta,
                title = if (pickup.requestedPickupAt != null) {
                    StringResource(R.string.preorder_emoticon)
                } else {
                    SimpleString(pickup.contact?.name.orEmpty())
                },
            )
            LegState.ON_THE_WAY -> Going(eta = pickup.eta)
            // A pre-order uses the later of the requested time and arrivedAt. For example, a
            // requested time of 10:15 with arrival at 10:05 gives PreOrder(10:15). In this state
            // arrivedAt must be set, or the !! throws NullPointerException.
            LegState.AT_DESTINATION -> Arrived(
                pickup.requestedPickupAt
                    ?.let { Arrived.Eta.PreOrder(maxOf(it, pickup.arrivedAt!!)) }
                    ?: Arrived.Eta.Normal(pickup.arrivedAt!!),
            )
            else -> throw IllegalStateException()
        },
        priceType = priceInfo.getPriceType(),
        headerIndicators = pickup.headerIndicators,
        expandedIndicators = pickup.expandedIndicators,
        noteForDriver = pickup.noteForDriver?.takeIf { it.isNotBlank() },
        leg = pickup,
    )

    fun goToNextRideState() {
        // Runs on the injected scope, so this returns before the request finishes. Failures are
        // not handled here.
        componentScope.launch {
                when (uiState.value.pickupType) {
                    is Arrived -> rideDataSource.finishLeg(pickup.id, TaxiLegFinish())
                    is Going -> rideDataSource.arrivedAtDestination(
                        pickup.id,
                        TaxiLegDestinationArrived(),
                    )
                    is StartLeg -> rideDataSource.startLeg(
                        pickup.id,
                        legStartFactory.create(LegType.TAXI),
                    )
                }
        }
    }
}
