/*
 * Exposes the passenger's latest position, taken from the ride's input events, as a StateFlow.
 * Collection starts in init on the injected scope, switched to Dispatchers.IO, and lasts as long
 * as that scope. ordererPosition stays null until the first PassengerPositionUpdate arrives.
 */
package com.norbetra.android.newride.taxi

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.base.utils.Events
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.feature.RideFeature
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@NewRideScope
class OrdererPositionDataSource @Inject constructor(
    private val inputEvents: Events<RideFeature.InputEvent>,
    coroutineScope: CoroutineScope,
) {

    /**
     * Written only by the collector in init; StateFlow skips a value equal to the current one.
     */
    private val _ordererPosition: MutableStateFlow<LatLng?> = MutableStateFlow(null)
    val ordererPosition: StateFlow<LatLng?> = _ordererPosition.asStateFlow()

    init {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                // Only PassengerPositionUpdate events pass, and each one overwrites the previous
                // position.
                inputEvents._privateEvents
                    .filterIsInstance<RideFeature.InputEvent.PassengerPositionUpdate>()
                    .collectLatest {
                        _ordererPosition.value = it.latLng
                    }
            }
        }
    }
}
