/*
 * Merges the dialog screen, the ride data state and the current leg screen into one stream of what
 * the ride should show. It picks in order: an open dialog, then a retry screen for an error, then
 * a loading marker, and otherwise the leg screen.
 */
package com.norbetra.android.newride.navigation

import com.norbetra.android.core.navigation.MainScreen
import com.norbetra.android.core.navigation.Screen
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.newride.base.createRetryScreen
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.main.RideDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

@NewRideScope
internal class RideScreenFlow @Inject constructor(
    legScreenScreenFlow: LegScreenFlow,
    rideDataSource: RideDataSource,
    dialogScreenScreenFlow: DialogScreenFlow
) {

    /**
     * Combine waits until each source has emitted once, then recomputes on every new value.
     * Repeated equal results are dropped, and a slow collector gets only the latest one.
     */
    val screenFlows: Flow<LoadingOrData<Screen>> =
        combine(
            dialogScreenScreenFlow.screen,
            rideDataSource.state,
            // Start with no leg screen so that combine emits before the first leg screen arrives
            legScreenScreenFlow.screen.onStart {
                emit(null)
            }) { dialogScreen, overviewState, currentTopScreen: MainScreen? ->
            when {
                // A dialog outranks every ride state, so it stays visible even during loading or
                // after an error.
                dialogScreen != null -> LoadingOrData.Data(dialogScreen)
                overviewState is RideDataSource.State.Error -> LoadingOrData.Data(
                    createRetryScreen(
                        overviewState.type
                    )
                )
                overviewState is RideDataSource.State.Loading -> LoadingOrData.Loading
                else -> LoadingOrData.Data(currentTopScreen) as LoadingOrData<Screen>
            }
        }.distinctUntilChanged().conflate()

}
