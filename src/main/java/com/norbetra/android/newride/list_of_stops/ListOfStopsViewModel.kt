/*
 * Builds the List of Stops screen as rows: a title before each run of same-type legs, one stop row
 * per leg, and an optional next-ride row. The rows are held in a ContentUiState. The ViewModel
 * rebuilds them whenever the current ride or next-ride overview changes, and closes the dialog
 * once the ride has no current leg. startLeg starts a leg through the data source and closes the
 * dialog on success.
 */
package com.norbetra.android.newride.list_of_stops

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.nornera.app.norbetra.common.util.StringResource
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv_open_api.models.NextRideOverview
import com.norbetra.android.drv_open_api.models.Ride
import com.norbetra.android.newride.api.LegType
import com.norbetra.android.newride.api.createWrappedLeg
import com.norbetra.android.newride.main.RideDataSource
import com.norbetra.android.newride.next_ride.NextRideDataHolder
import com.norbetra.android.newride.utils.LegStartFactory
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ListOfStopsViewModel @Inject constructor(
    private val legStartFactory: LegStartFactory,
    private val rideDataSource: RideDataSource,
    val navigator: Navigator,
    nextRideDataHolder: NextRideDataHolder,
    private val formatter: DateTimeFormatter,
) : LogViewModel() {

    internal fun createUiModel(ride: Ride, nextRideOverview: NextRideOverview?): List<RowItem> =
        mutableListOf<RowItem>().apply {
            // Each leg is wrapped with the whole leg list as context, so each wrapper can see its
            // neighbours.
            val legs = ride.legs.map { it.createWrappedLeg(ride.legs) }

            // Holds the class of the previous wrapped leg; starting at null guarantees that the
            // first leg gets a title.
            var stopType: KClass<*>? = null

            // A title precedes each run of legs of the same type
            legs.forEach { leg ->
                if (stopType != leg::class) {
                    // Titles start inactive; selectActiveTitle later sets exactly one of them
                    // active.
                    add(Title(StringResource(leg.titleResId), false))
                }
                add(leg.toStopItem(formatter))
                stopType = leg::class
            }
            // Both passes must run after every stop row exists, because the active title depends
            // on where the first current stop sits and the numbering needs the final stop count.
            selectActiveTitle(this)
            fillCurrentTotalDescription(this)

            // The next-ride row is appended after the passes, so it is always the last row.
            if (nextRideOverview != null) {
                add(NextRideItem(nextRideOverview))
            }
        }


    /**
     * The initial content is built at construction, so a current ride must already exist; the !!
     * throws otherwise.
     */
    val uiState = ContentUiState(createUiModel(rideDataSource.currentRide.value!!, nextRideDataHolder.value))

    init {
        // combine emits once both sources have a value and again on each change; null rides are
        // dropped before they reach it.
        val flow = combine(
            rideDataSource.currentRide.filterNotNull(),
            nextRideDataHolder.state,
        ) { ride: Ride, nextRide: NextRideOverview? ->
            ride to nextRide
        }
        viewModelScope.launch {
            flow.collect { (ride, nextRide) ->
                when {
                    // A ride without a current leg closes the dialog instead of rebuilding the
                    // rows.
                    ride.currentLegId == null ->
                        navigator.closeDialog(ListOfStopsFragment::class, "cancel last package in LoS")
                    else ->
                        uiState.updateContent {
                            createUiModel(ride, nextRide)
                        }
                }
            }
        }
    }

    fun startLeg(legId: String, legType: LegType) {
        uiState.load(viewModelScope) {
            // The dialog closes only when startLeg reports success.
            if (rideDataSource.startLeg(legId, legStartFactory.create(legType))) {
                navigator.closeDialog(ListOfStopsFragment::class, "start leg from LoS")
            }
        }
    }
}
