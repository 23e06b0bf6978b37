/*
 * Builds a paged list of past rides for display, filtered by an optional ride type. The type
 * filter lives in a state flow that drives a pager: each new type value cancels the previous pager
 * stream and starts a new one whose paging source is created for that type. Each loaded ride is
 * mapped to a display model with formatted date, time, price and pickup and destination text. The
 * result is cached in the view model scope, so all collectors share the loaded pages.
 */
package com.norbetra.android.drv.features.history.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.drv.features.history.HistoryRidesPagingSource
import com.norbetra.android.drv.features.history.RIDES_PAGE_LIMIT
import com.norbetra.android.drv_open_api.models.Delivery
import com.norbetra.android.drv_open_api.models.HistoryRide
import com.norbetra.android.drv_open_api.models.HistoryRideStatus
import com.norbetra.android.drv_open_api.models.RideType
import com.norbetra.android.drv_open_api.models.Taxi
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class HistoryRidesListViewModel @Inject constructor(
    private val sourceFactory: HistoryRidesPagingSource.Factory,
    private val dateTimeFormatter: DateTimeFormatter,
    private val moneyFormatter: MoneyFormatter,
) : LogViewModel() {

    /**
     * One display-ready row. The price is null when the ride carries no price.
     */
    data class ItemUiModel(
        val id: String,
        val pickup: String,
        val destination: String,
        val shortDate: String,
        val time: String,
        val price: String?,
        val status: HistoryRideStatus,
        val hasContract: Boolean,
        val rideType: RideType,
    )

    /**
     * Starts as null, and that null is passed unchanged to the paging source factory.
     */
    private val _type = MutableStateFlow<RideType?>(null)
    val type: StateFlow<RideType?> = _type.asStateFlow()

    /**
     * Because of transformLatest, a new type value cancels the running emitAll, so pages from the
     * old filter stop arriving. cachedIn sits after this switch, so the cached pages always belong
     * to the current filter.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val rides: Flow<PagingData<ItemUiModel>> =
        type
            .transformLatest { type ->
                emitAll(
                    Pager(
                        config = PagingConfig(pageSize = RIDES_PAGE_LIMIT),
                        pagingSourceFactory = { sourceFactory.create(type) }
                    )
                        .flow
                        .map { pagingData ->
                            pagingData.map { ride ->
                                val (pickup, destination) = with(ride) {
                                    // Scoping with the ride as receiver lets the private extension
                                    // below split its stops into pickup and destination text.
                                    toStops()
                                }

                                // hasContract is true only for taxi rides that have a confirmation
                                // URL. A ride that is neither Taxi nor Delivery throws here, even
                                // though toStops returns empty strings for it.
                                ItemUiModel(
                                    id = ride.id,
                                    pickup = pickup,
                                    destination = destination,
                                    shortDate = dateTimeFormatter.formatDate(ride.orderedAt),
                                    time = dateTimeFormatter.formatTime(ride.orderedAt),
                                    price = ride.price?.let { moneyFormatter.formatPrice(it) },
                                    status = ride.status,
                                    hasContract = ride is Taxi && ride.confirmationOfTransportUrl != null,
                                    rideType = when (ride) {
                                        is Taxi -> RideType.TAXI
                                        is Delivery -> RideType.DELIVERY
                                        else -> error("Unknown ride type: $ride")
                                    }
                                )
                            }
                        }
                )
            }
            .cachedIn(viewModelScope)

    /**
     * StateFlow ignores a value equal to the current one, so reselecting the same type does not
     * restart paging.
     */
    fun rideTypeChanged(rideType: RideType?) {
        _type.value = rideType
    }
}

/**
 * Uses the first stop as pickup and the last as destination, each shown as title and subtitle on
 * two lines. No stops gives empty strings, and a single stop gives the same text for both.
 */
private fun HistoryRide.toStops(): Pair<String, String> = when (this) {
    is Taxi -> {
        val pickup = stops.firstOrNull()
            ?.let { "${it.title}\n${it.subtitle}" } ?: ""

        val destination = stops.lastOrNull()
            ?.let { "${it.title}\n${it.subtitle}" } ?: ""

        pickup to destination
    }
    is Delivery -> {
        val pickup = stops.firstOrNull()
            ?.let { "${it.title}\n${it.subtitle}" } ?: ""

        val destination = stops.lastOrNull()
            ?.let { "${it.title}\n${it.subtitle}" } ?: ""

        pickup to destination
    }
    else -> "" to ""
}
