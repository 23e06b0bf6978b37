package com.norbetra.android.newride.main

import com.norbetra.android.core.navigation.BottomSheetState
import com.norbetra.android.core.navigation.BottomSheetWrapper
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.PassengerPickup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

// Určuje, zda má být poznámka v bottom sheetu rozbalená podle aktivní nohy a stavu bottom sheetu.
class BottomSheetNoteExpansion(
    bottomSheetWrapper: BottomSheetWrapper,
    rideDataSource: RideDataSource,
) {

    // Id nohou, u kterých už byl bottom sheet rozbalen.
    private val alreadyClickedLegs = mutableSetOf<String>()

    /**
     * Emits only after both the ride flow and the sheet state have produced a value. Null legs are
     * dropped, so while no leg is active the last result is kept.
     */
    private val isExpanded =
        combine(
            BottomSheetNoteExpansionMapFlow(rideDataSource.currentRide)
                .filterNotNull(),
            bottomSheetWrapper.state,
        ) { leg, state ->
            val isExpanded = when (state) {
                // Only these two states count as the user having opened the sheet.
                BottomSheetState.DRAGGING,
                BottomSheetState.EXPANDED,
                -> true

                BottomSheetState.SETTLING,
                BottomSheetState.COLLAPSED,
                BottomSheetState.HIDDEN,
                BottomSheetState.HALF_EXPANDED,
                -> false
            }
            // A leg id stays in the set for this instance's lifetime. After that, a pickup that is
            // ON_THE_WAY no longer forces the note open.
            if (isExpanded) {
                // Zapamatujeme si nohu, u které byl bottom sheet rozbalen.
                alreadyClickedLegs.add(leg.id)
            }

            // Visí ve stavu NOT_STARTED nebo AT_DEST?
            leg.state.oneOf(LegState.NOT_STARTED, LegState.AT_DESTINATION) ||
                    // Na cestě k vyzvednutí, u kterého ještě nebyl bottom sheet rozbalen?
                    leg.state == LegState.ON_THE_WAY
                    && leg is PassengerPickup
                    && !alreadyClickedLegs.contains(leg.id)
        }

    fun isExpanded(): Flow<Boolean> = isExpanded
}
