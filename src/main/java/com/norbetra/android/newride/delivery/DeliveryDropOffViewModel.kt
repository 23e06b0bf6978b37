/*
 * Builds the screen state for one delivery drop-off leg from the drop-off and its price info, and
 * passes the leg's actions on to the ride data source. The state is computed once during
 * construction and exposed read-only; no method here changes it afterwards. A handover starts on
 * the component scope either right away, if the leg is already at its destination when created, or
 * after arrival is reported successfully. Instances come from the assisted factory, which supplies
 * the drop-off and price while the other dependencies are injected.
 */
package com.norbetra.android.newride.delivery

import androidx.lifecycle.ViewModel
import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.DeliveryDropOffType
import com.norbetra.android.drv_open_api.models.DeliveryLegDestinationArrived
import com.norbetra.android.drv_open_api.models.ExpandedOrderIndicator
import com.norbetra.android.drv_open_api.models.HeaderOrderIndicator
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.NoteByDriver
import com.norbetra.android.drv_open_api.models.PriceInfo
import com.norbetra.android.newride.api.format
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

class DeliveryDropOffViewModel @AssistedInject constructor(
    @Assisted private val dropOff: DeliveryDropOff,
    @Assisted private val priceInfo: PriceInfo,
    private val formatter: DateTimeFormatter,
    private val rideDataSource: RideDataSource,
    private val componentScope: CoroutineScope,
    private val legStartFactory: LegStartFactory,
    private val startHandoverFeature: StartHandoverFeature,
) : ViewModel(), LegStateViewModel {

    /**
     * Only the drop-off and price vary per instance; the formatter, data source, scope and feature
     * come from the injection graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            dropOff: DeliveryDropOff,
            priceInfo: PriceInfo,
        ): DeliveryDropOffViewModel
    }

    data class UiState(
        val dropoffType: DeliveryDropOffType,
        val eta: Instant?,
        val headerIndicators: List<HeaderOrderIndicator>,
        val priceType: PriceType,
        val requestedInterval: String?,
        val noteForDriver: String?,
        val noteByDriver: NoteByDriver?,
        val senderData: SenderData,
        val expandedIndicators: List<ExpandedOrderIndicator>,
        val leg: DeliveryDropOff,
    )

    /**
     * This initializer calls getRequestedInterval, which reads only the constructor's drop-off, so
     * it runs safely before the init block.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            dropoffType = dropOff.deliveryType,
            eta = dropOff.eta,
            headerIndicators = dropOff.headerIndicators,
            priceType = PriceType.FixedPrice(priceInfo.estimatedPrice),
            requestedInterval = getRequestedInterval(),
            noteForDriver = dropOff.noteForDriver?.takeIf(String::isNotBlank),
            noteByDriver = dropOff.details.noteByDriver,
            senderData = dropOff.toSenderData(),
            expandedIndicators = dropOff.expandedIndicators,
            leg = dropOff,
        )
    )

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        /**
         * A leg that is already at its destination when this is created starts the handover at
         * once instead of waiting for arrivedAtDestination.
         */
        if (dropOff.state == LegState.AT_DESTINATION) {
            componentScope.launch {
                startHandoverFeature(dropOff)
            }
        }
    }

    /**
     * Only for NOT_STARTED legs, returns the formatted recipient window when the expected arrival
     * falls after the window's end. For example, a window ending 14:00 with an ETA of 14:20 is
     * shown, while an ETA of 13:50 gives null.
     */
    private fun getRequestedInterval() =
        when (dropOff.state) {
            LegState.NOT_STARTED -> {
                // With no ETA, the current time is used, so a window that has already ended still
                // shows.
                val eta = dropOff.eta ?: Instant.now()

                dropOff.recipientEta?.takeIf { eta.isAfter(it.to) }
                    ?.let { it.format(formatter) }
            }

            else -> null
        }

    override fun arrivedAtDestination() {
        componentScope.launch {
            val ok = rideDataSource.arrivedAtDestination(
                dropOff.id,
                DeliveryLegDestinationArrived(),
            )
            // The handover starts only when the data source reports success; on failure nothing
            // else happens here.
            if (ok) {
                startHandoverFeature(dropOff)
            }
        }
    }

    override fun startLeg() {
        componentScope.launch {
            // The start payload depends on the leg type and is built by the factory.
            rideDataSource.startLeg(dropOff.id, legStartFactory.create(dropOff.legType))
        }
    }

    private fun DeliveryDropOff.toSenderData(): SenderData {
        // A missing pickup place name becomes an empty string.
        return SenderData(sender.name, pickup.placeName.orEmpty())
    }
}
